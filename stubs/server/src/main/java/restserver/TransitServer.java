// Stands in for the app's REST server (the real transit server cannot be had): a small local HTTP server on
// 127.0.0.1 answering the app's 54 REST endpoints from the fictional data set in /restserver/transit-data.json.
// Logins give tokens valid until the server stops; accounts, favourites, feedback and trips live in memory.
package restserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.NullNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static restserver.TransitData.Route;
import static restserver.TransitData.Stop;
import static restserver.TransitData.distance;
import static restserver.TransitData.map;

public class TransitServer {

    private static final String BASE = "/api/";

    /** A user account; favourites are stop id + route id pairs. */
    static class Account {
        String userName;
        String email;
        String password;
        String name;
        boolean behaviourConsent;
        final List<String[]> favorites = Collections.synchronizedList(new ArrayList<>());
        final List<Map<String, Object>> favoritePlaces = Collections.synchronizedList(new ArrayList<>());
    }

    /** What a token stands for: an account, or null for the anonymous login. */
    static class Session {
        final Account account;

        Session(Account account) {
            this.account = account;
        }
    }

    static class Request {
        String method;
        Map<String, String> path = new HashMap<>();
        Map<String, String> query = new HashMap<>();
        HttpExchange exchange;
        byte[] body;
        Session session;

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        double pathDouble(String name) {
            return Double.parseDouble(path.get(name));
        }

        int queryInt(String name, int fallback) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }
    }

    static class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static class Endpoint {
        final String method;
        final String[] pattern;
        final boolean needsToken;
        final Handler handler;

        Endpoint(String method, String pattern, boolean needsToken, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/", -1);
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final TransitData data;
    private final Planner planner;
    private final ObjectMapper mapper = new ObjectMapper();
    private final List<Endpoint> endpoints = new ArrayList<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> feedbackReceived = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, Object>> opinions = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, Object>> behaviourEvents = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> sentMails = new ConcurrentHashMap<>();
    private volatile java.time.Clock clock = java.time.Clock.systemDefaultZone();

    private TransitServer(int port) throws IOException {
        data = new TransitData();
        planner = new Planner(data);
        for (JsonNode a : data.root.path("accounts")) {
            Account account = new Account();
            account.userName = a.path("userName").asText();
            account.email = a.path("email").asText();
            account.password = a.path("password").asText();
            account.name = a.path("name").asText();
            account.behaviourConsent = a.path("behaviourConsent").asBoolean();
            a.path("favorites").forEach(f -> account.favorites.add(new String[]{f.path("stopId").asText(), f.path("routeId").asText()}));
            a.path("favoritePlaces").forEach(p -> account.favoritePlaces.add(placeOf(p)));
            accounts.put(account.userName.toLowerCase(), account);
        }
        registerEndpoints();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "transit-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static TransitServer start(int port) {
        try {
            return new TransitServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("transit server could not start", e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Base URL the app appends its relative paths to, e.g. http://127.0.0.1:8089/api/ */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + BASE;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        TransitServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Transit stand-in server listening on " + server.getUrl());
    }

    // ---- routing ----

    private void get(String pattern, Handler handler) {
        endpoints.add(new Endpoint("GET", pattern, true, handler));
    }

    private void add(String method, String pattern, Handler handler) {
        endpoints.add(new Endpoint(method, pattern, true, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object result;
        try {
            result = dispatch(exchange);
        } catch (HttpError e) {
            status = e.status;
            result = map("error", e.getMessage());
        } catch (IllegalArgumentException | java.time.DateTimeException | com.fasterxml.jackson.core.JsonProcessingException e) {
            status = 400;
            result = map("error", String.valueOf(e.getMessage()));
        } catch (Exception e) {
            status = 500;
            result = map("error", String.valueOf(e));
        }
        byte[] body = result == null ? new byte[0] : mapper.writeValueAsBytes(result);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private Object dispatch(HttpExchange exchange) throws Exception {
        String rawPath = exchange.getRequestURI().getRawPath();
        if (!rawPath.startsWith(BASE)) {
            throw new HttpError(404, "unknown path " + rawPath);
        }
        String[] segments = rawPath.substring(BASE.length()).split("/", -1);
        if (segments.length > 1 && segments[segments.length - 1].isEmpty()) {
            segments = java.util.Arrays.copyOf(segments, segments.length - 1);
        }
        boolean pathKnown = false;
        for (Endpoint endpoint : endpoints) {
            Map<String, String> vars = match(endpoint.pattern, segments);
            if (vars == null) {
                continue;
            }
            pathKnown = true;
            if (!endpoint.method.equals(exchange.getRequestMethod())) {
                continue;
            }
            Request request = new Request();
            request.method = endpoint.method;
            request.path = vars;
            request.exchange = exchange;
            request.body = exchange.getRequestBody().readAllBytes();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    request.query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            List<String> tokens = exchange.getRequestHeaders().get("token");
            if (tokens != null) {
                for (String token : tokens) {
                    if (sessions.containsKey(token)) {
                        request.session = sessions.get(token);
                    }
                }
            }
            if (endpoint.needsToken && request.session == null) {
                throw new HttpError(401, "missing or unknown token");
            }
            return endpoint.handler.handle(request);
        }
        throw new HttpError(pathKnown ? 405 : 404, "no endpoint for " + exchange.getRequestMethod() + " " + rawPath);
    }

    private static Map<String, String> match(String[] pattern, String[] segments) {
        if (pattern.length != segments.length) {
            return null;
        }
        Map<String, String> vars = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) {
                vars.put(pattern[i].substring(1, pattern[i].length() - 1), decode(segments[i]));
            } else if (!pattern[i].equals(segments[i])) {
                return null;
            }
        }
        return vars;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private JsonNode json(Request request) throws IOException {
        return request.body.length == 0 ? NullNode.getInstance() : mapper.readTree(request.body);
    }

    private Account user(Request request) {
        if (request.session.account == null) {
            throw new HttpError(403, "this call needs a user login");
        }
        return request.session.account;
    }

    private Stop stop(String id) {
        Stop stop = data.stops.get(id);
        if (stop == null) {
            throw new HttpError(404, "unknown stop " + id);
        }
        return stop;
    }

    private Route route(String id) {
        Route route = data.routes.get(id);
        if (route == null) {
            throw new HttpError(404, "unknown route " + id);
        }
        return route;
    }

    private LocalDateTime now() {
        return LocalDateTime.now(clock.withZone(data.zoneId));
    }

    /** Replaces the clock that arrivals, vehicles and favourites are computed from (default: the system clock). */
    public void setClock(java.time.Clock clock) {
        this.clock = clock;
    }

    // ---- endpoints ----

    private void registerEndpoints() {
        // authentication
        endpoints.add(new Endpoint("POST", "auth/login", false, r -> login(r, false)));
        endpoints.add(new Endpoint("POST", "auth/login/stl", false, r -> login(r, true)));
        endpoints.add(new Endpoint("POST", "auth/logout", false, r -> {
            r.exchange.getRequestHeaders().getOrDefault("token", List.of()).forEach(sessions::remove);
            return null;
        }));
        endpoints.add(new Endpoint("POST", "auth/rememberpassword/{mail}", false, r -> {
            Account account = findAccount(r.path.get("mail"));
            if (account == null) {
                throw new HttpError(404, "unknown user");
            }
            sentMails.put(account.email, "Your password is " + account.password);
            return null;
        }));
        endpoints.add(new Endpoint("POST", "auth/signup", false, this::signUp));

        // transit
        get("routePlanner/nearStops/{lat}/{lon}", this::nearStops);
        get("routePlanner/{city}/stops/{stopId}/stoptimes/extrainfo", r -> {
            Stop stop = stop(r.path.get("stopId"));
            List<Object> routes = new ArrayList<>();
            stop.routes.forEach(route -> routes.add(data.routeEntity(route, "")));
            return map("scheduleTimes", data.nextArrivals(stop, r.query.get("filterRoute"), now(), 3, favoriteRoutes(r, stop)),
                    "customMessages", new ArrayList<>(), "routes", routes);
        });
        get("routePlanner/{city}/stops/{stopId}/stoptimes",
                r -> data.nextArrivals(stop(r.path.get("stopId")), r.query.get("filterRoute"), now(), 3,
                        favoriteRoutes(r, stop(r.path.get("stopId")))));
        get("routePlanner/{city}/route/{routeId}/stops/{stopId}/stoptimes/{date}",
                r -> data.scheduledArrivals(route(r.path.get("routeId")), stop(r.path.get("stopId")),
                        LocalDate.parse(r.path.get("date"), DateTimeFormatter.BASIC_ISO_DATE)));
        get("routePlanner/{city}/stops/{stopId}", r -> data.stopEntity(stop(r.path.get("stopId")), 0));
        get("routePlanner/{city}/agencies/routes/all", r -> agencies(r.path.get("city")));
        get("routePlanner/{city}/routes/{routeId}/stops", r -> {
            List<Object> directions = new ArrayList<>();
            for (TransitData.Direction dir : route(r.path.get("routeId")).directions) {
                List<Object> stops = new ArrayList<>();
                dir.stops.forEach(s -> stops.add(data.stopEntity(s, 0)));
                directions.add(map("directionName", dir.headsign(), "stopsList", stops));
            }
            return directions;
        });
        get("routePlanner/{city}/routes/{routeId}/vehicles", r -> data.vehicles(route(r.path.get("routeId")), now()));
        get("routePlanner/{city}/route/{routeId}/stop/{stopId}/shape", this::shape);
        get("routePlanner/{city}/agency/{agencyId}/routes", r -> {
            List<Object> routes = new ArrayList<>();
            for (Route route : data.routes.values()) {
                if (route.agencyId.equals(r.path.get("agencyId"))) {
                    routes.add(data.routeEntity(route, ""));
                }
            }
            return routes;
        });
        get("routePlanner/{city}/agency/{agencyId}/stops", r -> {
            List<Object> stops = new ArrayList<>();
            for (Stop stop : data.stops.values()) {
                if (stop.routes.stream().anyMatch(route -> route.agencyId.equals(r.path.get("agencyId")))) {
                    stops.add(data.stopEntity(stop, 0));
                }
            }
            return stops;
        });
        get("routePlanner/{city}/stopsearch/{toSearch}", r -> {
            String q = r.path.get("toSearch").toLowerCase();
            List<Object> result = new ArrayList<>();
            for (Stop stop : data.stops.values()) {
                boolean inCity = stop.routes.stream().anyMatch(route -> route.zone.equals(r.path.get("city")));
                if (inCity && (stop.name.toLowerCase().contains(q) || stop.json.path("code").asText().equals(q))) {
                    result.add(data.stopWithRoutesEntity(stop));
                }
            }
            return result;
        });

        // planning and geocoding
        add("POST", "route/plan", r -> planner.plan(json(r)));
        add("POST", "route/pdga", r -> planner.pdga(json(r)));
        add("POST", "geocoder/search", r -> geocode(json(r)));
        get("geocoder/{lat}/{lon}", r -> {
            double lat = r.pathDouble("lat");
            double lon = r.pathDouble("lon");
            JsonNode best = null;
            for (JsonNode address : data.root.path("addresses")) {
                if (best == null || distance(lat, lon, address.path("lat").asDouble(), address.path("lon").asDouble())
                        < distance(lat, lon, best.path("lat").asDouble(), best.path("lon").asDouble())) {
                    best = address;
                }
            }
            return map("address", best == null ? "" : best.path("address").asText(), "lat", lat, "lon", lon);
        });

        // incidents
        get("incidents/detours/{city}", r -> new ArrayList<>());
        get("incidents/detours/{city}/route/{routeId}", r -> new ArrayList<>());
        get("incidents/with/detours/{city}", r -> map("incidents", incidents(r.path.get("city"), null), "detours", new ArrayList<>()));
        get("incidents/with/detours/{city}/route/{routeId}",
                r -> map("incidents", incidents(r.path.get("city"), r.path.get("routeId")), "detours", new ArrayList<>()));
        get("incidents/itinerary/{itinerary}", r -> {
            List<Object> result = new ArrayList<>();
            for (String routeId : planner.routesOf(Integer.parseInt(r.path.get("itinerary")))) {
                result.addAll(incidents(null, routeId));
            }
            return result;
        });
        get("incidents/{city}", r -> incidents(r.path.get("city"), null));
        get("incidents/{city}/route/{routeId}", r -> incidents(r.path.get("city"), r.path.get("routeId")));

        // other information
        get("info/bikes/city/{city}/lat/{lat}/lon/{lon}", this::bikes);
        get("info/fares/city/{city}", r -> data.listWhere("fares", "city", r.path.get("city")));
        get("info/tickets/city/{city}", r -> data.listWhere("ticketOffices", "ticketOfficeCity", r.path.get("city")));
        get("taxis/city/{city}", r -> data.listWhere("taxis", "city", r.path.get("city")));
        get("partners", r -> data.listWhere("partners", null, null));
        get("partners/{partnerid}", r -> {
            int index = Integer.parseInt(r.path.get("partnerid")) - 1;
            JsonNode partner = data.root.path("partners").path(index);
            if (index < 0 || partner.isMissingNode()) {
                throw new HttpError(404, "unknown partner");
            }
            return partner;
        });

        // real-time feedback and opinions
        get("realtimefeedback/city/{city}", r -> {
            List<Object> result = new ArrayList<>();
            if (data.zone(r.path.get("city")) != null) {
                data.root.path("feedback").fields().forEachRemaining(screen -> {
                    if (r.query.get("screen") == null || screen.getKey().equals(r.query.get("screen"))) {
                        screen.getValue().forEach(result::add);
                    }
                });
            }
            return result;
        });
        add("POST", "realtimefeedback/city/{city}", this::receiveFeedback);
        add("POST", "social/sendOpinion", r -> {
            opinions.add(map("comment", json(r).path("comment").asText(), "user",
                    r.session.account == null ? null : r.session.account.userName));
            return null;
        });

        // user data
        get("user/favorites", this::favorites);
        add("POST", "user/favorite/stop/{stopId}/route/{routeId}", r -> {
            setFavorite(user(r), r.path.get("stopId"), List.of(r.path.get("routeId")), true);
            return null;
        });
        add("DELETE", "user/favorite/stop/{stopId}/route/{routeId}", r -> {
            setFavorite(user(r), r.path.get("stopId"), List.of(r.path.get("routeId")), false);
            return null;
        });
        add("POST", "user/favorites", r -> favoritesFromBody(r, true));
        add("DELETE", "user/favorites", r -> favoritesFromBody(r, false));
        get("user/favoriteplace", r -> new ArrayList<>(user(r).favoritePlaces));
        add("POST", "user/favoriteplace", r -> {
            user(r).favoritePlaces.add(placeOf(json(r)));
            return null;
        });
        add("PUT", "user/favoriteplace", r -> {
            Account account = user(r);
            Map<String, Object> place = placeOf(json(r));
            synchronized (account.favoritePlaces) {
                int i = indexOfPlace(account, r.query.get("oldName"), r.query.get("oldType"));
                account.favoritePlaces.set(i, place);
            }
            return null;
        });
        add("PUT", "user/favoriteplace/delete", r -> {
            Account account = user(r);
            JsonNode place = json(r);
            synchronized (account.favoritePlaces) {
                account.favoritePlaces.remove(indexOfPlace(account, place.path("name").asText(), place.path("type").asText()));
            }
            return null;
        });

        // behaviour (trip recording)
        get("behaviour/consent", r -> map("active", user(r).behaviourConsent));
        add("PUT", "behaviour/consent", r -> {
            user(r).behaviourConsent = Boolean.parseBoolean(r.query.get("activate"));
            return null;
        });
        add("PUT", "behaviour", r -> behaviourEvent(r, "points", mapper.convertValue(json(r), List.class)));
        add("PUT", "behaviour/everywhere", r -> behaviourEvent(r, "everywhere", mapper.convertValue(json(r), List.class)));
        add("POST", "behaviour/start", r -> behaviourEvent(r, "start", mapper.convertValue(json(r), Map.class)));
        add("POST", "behaviour/abort", r -> behaviourEvent(r, "abort", null));
        add("POST", "behaviour/rate/{stars}", r -> {
            int stars = Integer.parseInt(r.path.get("stars"));
            if (stars < 1 || stars > 5) {
                throw new HttpError(400, "stars must be 1 to 5");
            }
            return behaviourEvent(r, "rate", stars);
        });
    }

    // ---- authentication ----

    static String hash(String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Account findAccount(String userNameOrEmail) {
        if (userNameOrEmail == null || userNameOrEmail.isEmpty()) {
            return null;
        }
        for (Account account : accounts.values()) {
            if (account.userName.equalsIgnoreCase(userNameOrEmail) || account.email.equalsIgnoreCase(userNameOrEmail)) {
                return account;
            }
        }
        return null;
    }

    /**
     * auth/login/ and auth/login/stl. A known user needs the password (or the encryptedPassword a user login
     * returned), else 403; auth/login/ logs anyone else in anonymously. lat and lng pick the current zone.
     */
    private Object login(Request r, boolean userLogin) {
        Account account = findAccount(r.header("username"));
        String passwd = r.header("passwd");
        boolean passwordOk = account != null && passwd != null
                && (passwd.equals(account.password) || passwd.equals(hash(account.password)));
        if ((userLogin || account != null) && !passwordOk) {
            throw new HttpError(403, "wrong user name or password");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(account));
        List<Object> zones = new ArrayList<>();
        data.root.path("zones").forEach(z -> zones.add(data.zoneEntity(z)));
        JsonNode current = null;
        if (r.query.get("lat") != null && r.query.get("lng") != null) {
            current = data.nearestZone(Double.parseDouble(r.query.get("lat")), Double.parseDouble(r.query.get("lng")));
        }
        return map("token", token, "userName", account == null ? r.header("username") : account.userName,
                "encryptedPassword", account == null ? null : hash(account.password),
                "behaviourConsent", account != null && account.behaviourConsent, "name", account == null ? null : account.name,
                "initialInfo", map("availableZones", zones, "currentZone", current == null ? null : data.zoneEntity(current)));
    }

    /**
     * auth/signup with RegisterUserEntity {name, email, password}. The app fills email with the surnames and
     * password with the typed mail, so the field holding an '@' is taken as the e-mail. A known e-mail gives 409;
     * otherwise the account is created with a generated password, "mailed" (see getSentMails).
     */
    private Object signUp(Request r) throws IOException {
        JsonNode body = json(r);
        String email = body.path("email").asText("");
        if (!email.contains("@") && body.path("password").asText("").contains("@")) {
            email = body.path("password").asText();
        }
        if (!email.contains("@")) {
            throw new HttpError(400, "an e-mail address is needed");
        }
        synchronized (accounts) {
            if (findAccount(email) != null) {
                throw new HttpError(409, "e-mail already registered");
            }
            Account account = new Account();
            account.userName = email;
            account.email = email;
            account.name = body.path("name").asText("");
            account.password = UUID.randomUUID().toString().substring(0, 8);
            accounts.put(email.toLowerCase(), account);
            sentMails.put(email, "Your password is " + account.password);
        }
        return null;
    }

    /** Mails the server "sent" (sign-up and password reminders): e-mail address to text. */
    public Map<String, String> getSentMails() {
        return new HashMap<>(sentMails);
    }

    /** Everything received through feedback, opinions and behaviour calls, for inspection. */
    public Map<String, List<Map<String, Object>>> getReceived() {
        Map<String, List<Map<String, Object>>> received = new HashMap<>();
        received.put("feedback", new ArrayList<>(feedbackReceived));
        received.put("opinions", new ArrayList<>(opinions));
        received.put("behaviour", new ArrayList<>(behaviourEvents));
        return received;
    }

    // ---- transit helpers ----

    private Object nearStops(Request r) {
        double lat = r.pathDouble("lat");
        double lon = r.pathDouble("lon");
        String transports = r.query.get("transports");
        List<String> modes = transports == null || transports.isBlank() ? List.of() : List.of(transports.toUpperCase().split(","));
        List<Object> result = new ArrayList<>();
        List<Stop> near = data.stopsNear(lat, lon, r.queryInt("radius", 2000));
        int offset = r.queryInt("offset", 0);
        int max = r.queryInt("maxStops", 100);
        for (Stop stop : near) {
            boolean served = modes.isEmpty() || stop.routes.stream().anyMatch(route -> modes.contains(route.transport));
            if (served && offset-- <= 0 && result.size() < max) {
                result.add(data.stopEntity(stop, (int) Math.round(distance(lat, lon, stop.lat, stop.lon))));
            }
        }
        return result;
    }

    private List<Object> agencies(String city) {
        List<Object> result = new ArrayList<>();
        for (JsonNode agency : data.root.path("agencies")) {
            boolean inCity = false;
            for (JsonNode zone : agency.path("zones")) {
                inCity |= zone.asText().equals(city);
            }
            if (!inCity) {
                continue;
            }
            List<Object> routes = new ArrayList<>();
            String marker = null;
            for (Route route : data.routes.values()) {
                if (route.agencyId.equals(agency.path("id").asText())) {
                    routes.add(data.routeEntity(route, ""));
                    marker = data.marker(route.transport);
                }
            }
            result.add(map("id", agency.path("id").asText(), "name", agency.path("name").asText(),
                    "phone", agency.path("phone").asText(), "marker", marker, "logo_company", "", "map", "",
                    "markerShape", agency.path("markerShape").asText(), "city", city, "route", routes,
                    "agencySchedule", mapper.convertValue(agency.path("agencySchedule"), List.class)));
        }
        return result;
    }

    /** The polyline and stops of the route direction named by the last segment, or the one the stop is served in. */
    private Object shape(Request r) {
        Route route = route(r.path.get("routeId"));
        String key = r.path.get("stopId");
        TransitData.Direction chosen = null;
        for (TransitData.Direction dir : route.directions) {
            int index = dir.stops.indexOf(data.stops.get(key));
            boolean named = dir.headsign().equals(key) || String.valueOf(dir.index).equals(key);
            if (chosen == null && (named || (index >= 0 && index < dir.stops.size() - 1))) {
                chosen = dir;
            }
        }
        if (chosen == null) {
            throw new HttpError(404, "route " + route.id + " has no direction " + key);
        }
        List<Object> stops = new ArrayList<>();
        chosen.stops.forEach(s -> stops.add(data.stopEntity(s, 0)));
        return map("shape", TransitData.encodePolyline(TransitData.coordinates(chosen.stops)), "stops", stops);
    }

    private List<Object> incidents(String city, String routeId) {
        List<Object> result = new ArrayList<>();
        for (JsonNode incident : data.root.path("incidents")) {
            boolean routeMatches = routeId == null;
            for (JsonNode affected : incident.path("affectedRoutes")) {
                routeMatches |= affected.path("routeId").asText().equals(routeId);
            }
            if ((city == null || incident.path("zone").asText().equals(city)) && routeMatches) {
                result.add(data.incidentEntity(incident));
            }
        }
        return result;
    }

    private Object bikes(Request r) {
        double lat = r.pathDouble("lat");
        double lon = r.pathDouble("lon");
        int radius = r.queryInt("radius", 2000);
        List<Map<String, Object>> result = new ArrayList<>();
        for (JsonNode bike : data.root.path("bikes")) {
            int d = (int) Math.round(distance(lat, lon, bike.path("lat").asDouble(), bike.path("lon").asDouble()));
            if (d <= radius) {
                @SuppressWarnings("unchecked")
                Map<String, Object> station = mapper.convertValue(bike, Map.class);
                station.put("distance", d);
                result.add(station);
            }
        }
        result.sort((a, b) -> (Integer) a.get("distance") - (Integer) b.get("distance"));
        return result.size() > r.queryInt("maxStops", 500) ? result.subList(0, r.queryInt("maxStops", 500)) : result;
    }

    /** geocoder/search: case-insensitive substring match on addresses, stop names and places, nearest first. */
    private Object geocode(JsonNode params) {
        String q = params.path("query").asText("").toLowerCase().trim();
        double lat = params.path("latitude").asDouble(Double.NaN);
        double lon = params.path("longitude").asDouble(Double.NaN);
        List<Map<String, Object>> addresses = new ArrayList<>();
        List<Map<String, Object>> stops = new ArrayList<>();
        List<Map<String, Object>> places = new ArrayList<>();
        if (!q.isEmpty()) {
            for (JsonNode a : data.root.path("addresses")) {
                if (a.path("address").asText().toLowerCase().contains(q)) {
                    addresses.add(map("address", a.path("address").asText(), "lat", a.path("lat").asDouble(), "lon", a.path("lon").asDouble()));
                }
            }
            for (Stop s : data.stops.values()) {
                if (s.name.toLowerCase().contains(q)) {
                    List<Object> routes = new ArrayList<>();
                    s.routes.forEach(route -> routes.add(data.routeEntity(route, "")));
                    stops.add(map("stopID", s.id, "name", s.name, "marker", data.stopEntity(s, 0).get("marker"),
                            "latitude", s.lat, "longitude", s.lon, "routeList", routes));
                }
            }
            for (JsonNode p : data.root.path("places")) {
                if (p.path("name").asText().toLowerCase().contains(q) || p.path("category").asText().toLowerCase().contains(q)) {
                    places.add(map("name", p.path("name").asText(), "category", p.path("category").asText(),
                            "image", p.path("image").asText(), "lat", p.path("lat").asDouble(), "lon", p.path("lon").asDouble()));
                }
            }
        }
        if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
            addresses.sort((a, b) -> Double.compare(distance(lat, lon, (Double) a.get("lat"), (Double) a.get("lon")),
                    distance(lat, lon, (Double) b.get("lat"), (Double) b.get("lon"))));
            stops.sort((a, b) -> Double.compare(distance(lat, lon, (Double) a.get("latitude"), (Double) a.get("longitude")),
                    distance(lat, lon, (Double) b.get("latitude"), (Double) b.get("longitude"))));
            places.sort((a, b) -> Double.compare(distance(lat, lon, (Double) a.get("lat"), (Double) a.get("lon")),
                    distance(lat, lon, (Double) b.get("lat"), (Double) b.get("lon"))));
        }
        return map("geocoderAddresses", addresses, "geocoderStops", stops, "geocoderPOIses", places);
    }

    // ---- feedback ----

    /** Multipart: part "json" (the feedback, possibly as a JSON-quoted string) and an optional part "file". */
    private Object receiveFeedback(Request r) throws IOException {
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        String boundary = null;
        for (String type : r.exchange.getRequestHeaders().getOrDefault("Content-Type", List.of())) {
            int at = type.indexOf("boundary=");
            if (at >= 0) {
                boundary = type.substring(at + 9).replace("\"", "").split(";")[0].trim();
            }
        }
        if (boundary == null && body.startsWith("--")) {
            boundary = body.substring(2, body.indexOf("\r\n"));
        }
        if (boundary == null) {
            throw new HttpError(400, "multipart body expected");
        }
        Object feedback = null;
        int photoBytes = 0;
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split).toLowerCase();
            String content = part.substring(split + 4);
            content = content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content;
            if (headers.contains("name=\"json\"")) {
                String text = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                JsonNode node = mapper.readTree(text);
                feedback = node.isTextual() ? mapper.readTree(node.asText()) : node;
            } else if (headers.contains("name=\"file\"")) {
                photoBytes = content.length();
            }
        }
        if (feedback == null) {
            throw new HttpError(400, "part json missing");
        }
        feedbackReceived.add(map("city", r.path.get("city"), "feedback", feedback, "photoBytes", photoBytes,
                "user", r.session.account == null ? null : r.session.account.userName));
        return null;
    }

    private Object behaviourEvent(Request r, String kind, Object content) {
        behaviourEvents.add(map("kind", kind, "content", content, "user",
                r.session.account == null ? null : r.session.account.userName, "time", System.currentTimeMillis()));
        return null;
    }

    // ---- favourites ----

    private List<String> favoriteRoutes(Request r, Stop stop) {
        List<String> routes = new ArrayList<>();
        if (r.session.account != null) {
            synchronized (r.session.account.favorites) {
                for (String[] favorite : r.session.account.favorites) {
                    if (favorite[0].equals(stop.id)) {
                        routes.add(favorite[1]);
                    }
                }
            }
        }
        return routes;
    }

    private Object favorites(Request r) {
        List<Object> result = new ArrayList<>();
        List<String[]> favorites;
        synchronized (user(r).favorites) {
            favorites = new ArrayList<>(user(r).favorites);
        }
        for (String[] favorite : favorites) {
            Stop stop = data.stops.get(favorite[0]);
            Route route = data.routes.get(favorite[1]);
            if (stop == null || route == null) {
                continue;
            }
            List<Map<String, Object>> next = data.nextArrivals(stop, route.id, now(), 1, List.of());
            Map<String, Object> first = next.isEmpty() ? null : next.get(0);
            result.add(map("stop", data.stopEntity(stop, 0), "routeFav", map(
                    "route", first == null ? data.routeEntity(route, "") : first.get("route"),
                    "realtime", first != null && (Boolean) first.get("realtime"),
                    "realtimeArrival", first == null ? -1 : first.get("realtimeArrival"),
                    "scheduledArrival", first == null ? -1 : first.get("scheduledArrival"))));
        }
        return result;
    }

    private void setFavorite(Account account, String stopId, List<String> routeIds, boolean add) {
        Stop stop = stop(stopId);
        synchronized (account.favorites) {
            for (String routeId : routeIds) {
                if (add && stop.routes.stream().noneMatch(route -> route.id.equals(routeId))) {
                    throw new HttpError(404, "route " + routeId + " does not serve stop " + stopId);
                }
                account.favorites.removeIf(f -> f[0].equals(stopId) && f[1].equals(routeId));
                if (add) {
                    account.favorites.add(new String[]{stopId, routeId});
                }
            }
        }
    }

    private Object favoritesFromBody(Request r, boolean add) throws IOException {
        JsonNode body = json(r);
        List<String> routeIds = new ArrayList<>();
        body.path("routesId").forEach(id -> routeIds.add(id.asText()));
        setFavorite(user(r), body.path("stopId").asText(), routeIds, add);
        return null;
    }

    private static Map<String, Object> placeOf(JsonNode p) {
        return map("type", p.path("type").asInt(), "name", p.path("name").asText(), "latitude", p.path("latitude").asDouble(),
                "longitude", p.path("longitude").asDouble());
    }

    private static int indexOfPlace(Account account, String name, String type) {
        for (int i = 0; i < account.favoritePlaces.size(); i++) {
            Map<String, Object> place = account.favoritePlaces.get(i);
            if (place.get("name").equals(name) && (type == null || String.valueOf(place.get("type")).equals(type))) {
                return i;
            }
        }
        throw new HttpError(404, "no favourite place " + name);
    }
}
