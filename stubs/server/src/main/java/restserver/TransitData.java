// Stands in for the app's REST server (the real transit server cannot be had): the fictional data set
// (resources /restserver/transit-data.json), the timetable arithmetic and the JSON shapes the app's entities read.
package restserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class TransitData {

    static final String[] GTFS_TRANSPORTS = {"TRAM", "SUBWAY", "RAIL", "BUS"};

    static class Stop {
        String id;
        String name;
        double lat;
        double lon;
        JsonNode json;
        List<Route> routes = new ArrayList<>();
    }

    static class Route {
        String id;
        String zone;
        String agencyId;
        String transport;
        int type;
        int first;
        int last;
        int headway;
        int weekendHeadway;
        boolean realtime;
        JsonNode json;
        Direction[] directions = new Direction[2];
    }

    /** One way along a route: its stops in order and the minutes from the first stop to each. */
    static class Direction {
        Route route;
        int index;
        List<Stop> stops = new ArrayList<>();
        int[] offsets;

        String headsign() {
            return stops.get(stops.size() - 1).name;
        }

        String shortName() {
            return route.json.path("shortName").asText();
        }
    }

    final ObjectMapper mapper = new ObjectMapper();
    final JsonNode root;
    final Map<String, Stop> stops = new LinkedHashMap<>();
    final Map<String, Route> routes = new LinkedHashMap<>();
    final ZoneId zoneId = ZoneId.systemDefault();
    /** When the data was loaded: the date of the server's schedules and taxis that the app's caches are compared with. */
    final long loadedAt = System.currentTimeMillis();

    TransitData() throws IOException {
        try (InputStream in = TransitData.class.getResourceAsStream("/restserver/transit-data.json")) {
            root = mapper.readTree(in);
        }
        for (JsonNode s : root.path("stops")) {
            Stop stop = new Stop();
            stop.id = s.path("stopId").asText();
            stop.name = s.path("name").asText();
            stop.lat = s.path("lat").asDouble();
            stop.lon = s.path("lon").asDouble();
            stop.json = s;
            stops.put(stop.id, stop);
        }
        for (JsonNode r : root.path("routes")) {
            Route route = new Route();
            route.id = r.path("routeId").asText();
            route.zone = r.path("zone").asText();
            route.agencyId = r.path("agencyId").asText();
            route.type = r.path("type").asInt();
            route.transport = route.type >= 0 && route.type < 4 ? GTFS_TRANSPORTS[route.type] : "BUS";
            route.first = minutes(r.path("first").asText());
            route.last = minutes(r.path("last").asText());
            route.headway = r.path("headway").asInt();
            route.weekendHeadway = r.path("weekendHeadway").asInt(route.headway);
            route.realtime = r.path("realtime").asBoolean();
            route.json = r;
            int n = r.path("stops").size();
            for (int d = 0; d < 2; d++) {
                Direction dir = new Direction();
                dir.route = route;
                dir.index = d;
                dir.offsets = new int[n];
                for (int i = 0; i < n; i++) {
                    int k = d == 0 ? i : n - 1 - i;
                    dir.stops.add(stops.get(r.path("stops").get(k).asText()));
                    if (i > 0) {
                        int gap = r.path("minutes").get(d == 0 ? i - 1 : n - 1 - i).asInt();
                        dir.offsets[i] = dir.offsets[i - 1] + gap;
                    }
                }
                route.directions[d] = dir;
            }
            for (Stop stop : route.directions[0].stops) {
                stop.routes.add(route);
            }
            routes.put(route.id, route);
        }
    }

    static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    // ---- time ----

    long serviceDayEpochSeconds(LocalDate day) {
        return day.atStartOfDay(zoneId).toEpochSecond();
    }

    int secondsSinceMidnight(LocalDateTime time) {
        return time.toLocalTime().toSecondOfDay();
    }

    /** Departure times (seconds after midnight) of every trip from the first stop of a direction on a day. */
    List<Integer> departures(Direction dir, LocalDate day) {
        boolean weekend = day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
        int headway = weekend ? dir.route.weekendHeadway : dir.route.headway;
        // the reverse direction starts a few minutes later so that both directions do not leave together
        int shift = dir.index * Math.min(headway / 2, 7);
        List<Integer> result = new ArrayList<>();
        for (int t = dir.route.first + shift; t <= dir.route.last; t += headway) {
            result.add(t * 60);
        }
        return result;
    }

    /** Delay in seconds of a trip: real-time routes run some trips up to three minutes late. */
    int delay(Direction dir, int departure) {
        if (!dir.route.realtime) {
            return 0;
        }
        int k = departure / 60 + dir.index * 3 + dir.route.id.length();
        return (k % 5 == 0 || k % 5 == 3) ? ((k / 5) % 3 + 1) * 60 : 0;
    }

    static String tripId(Direction dir, LocalDate day, int departure) {
        return String.format("%s_%d_%s_%02d%02d", dir.route.id, dir.index, day.toString().replace("-", ""),
                departure / 3600, departure / 60 % 60);
    }

    // ---- geometry ----

    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double bearing(double lat1, double lon1, double lat2, double lon2) {
        double y = Math.sin(Math.toRadians(lon2 - lon1)) * Math.cos(Math.toRadians(lat2));
        double x = Math.cos(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
                - Math.sin(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lon2 - lon1));
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    static String compass(double bearing) {
        String[] names = {"NORTH", "NORTHEAST", "EAST", "SOUTHEAST", "SOUTH", "SOUTHWEST", "WEST", "NORTHWEST"};
        return names[(int) Math.round(bearing / 45) % 8];
    }

    /** Google encoded polyline (precision 1e5) of lat/lon pairs. */
    static String encodePolyline(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLon = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lon = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lon - lastLon, out);
            lastLat = lat;
            lastLon = lon;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    static List<double[]> decodePolyline(String encoded) {
        List<double[]> points = new ArrayList<>();
        int index = 0;
        long lat = 0;
        long lon = 0;
        while (encoded != null && index < encoded.length()) {
            long[] pair = new long[2];
            for (int c = 0; c < 2; c++) {
                long result = 0;
                int shift = 0;
                int b;
                do {
                    b = encoded.charAt(index++) - 63;
                    result |= (long) (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                pair[c] = (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            }
            lat += pair[0];
            lon += pair[1];
            points.add(new double[]{lat / 1e5, lon / 1e5});
        }
        return points;
    }

    static List<double[]> coordinates(List<Stop> stops) {
        List<double[]> points = new ArrayList<>();
        for (Stop s : stops) {
            points.add(new double[]{s.lat, s.lon});
        }
        return points;
    }

    // ---- look-ups ----

    JsonNode zone(String name) {
        for (JsonNode z : root.path("zones")) {
            if (z.path("name").asText().equals(name)) {
                return z;
            }
        }
        return null;
    }

    /** The zone whose centre is nearest to the point and within 30 km, or null. */
    JsonNode nearestZone(double lat, double lon) {
        JsonNode best = null;
        double bestDistance = 30000;
        for (JsonNode z : root.path("zones")) {
            double d = distance(lat, lon, z.path("centerLatitude").asDouble(), z.path("centerLongitude").asDouble());
            if (d <= bestDistance) {
                best = z;
                bestDistance = d;
            }
        }
        return best;
    }

    String marker(String transport) {
        return "marker_" + transport.toLowerCase();
    }

    /** Items of a top-level list whose field equals the value. */
    List<JsonNode> listWhere(String list, String field, String value) {
        List<JsonNode> result = new ArrayList<>();
        for (JsonNode item : root.path(list)) {
            if (field == null || item.path(field).asText().equals(value)) {
                result.add(item);
            }
        }
        return result;
    }

    List<Stop> stopsNear(double lat, double lon, double radius) {
        List<Stop> result = new ArrayList<>();
        for (Stop s : stops.values()) {
            if (distance(lat, lon, s.lat, s.lon) <= radius) {
                result.add(s);
            }
        }
        result.sort(Comparator.comparingDouble(s -> distance(lat, lon, s.lat, s.lon)));
        return result;
    }

    long epochMillis(String isoLocalDateTime) {
        return LocalDateTime.parse(isoLocalDateTime).atZone(zoneId).toInstant().toEpochMilli();
    }

    // ---- entity shapes ----

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    Map<String, Object> zoneEntity(JsonNode z) {
        List<Object> transports = new ArrayList<>();
        for (JsonNode t : z.path("transports")) {
            transports.add(map("name", t.path("name").asText(), "marker", t.path("marker").asText(), "order", t.path("order").asInt()));
        }
        return map("name", z.path("name").asText(), "displayName", z.path("displayName").asText(),
                "centerLatitude", z.path("centerLatitude").asDouble(), "centerLongitude", z.path("centerLongitude").asDouble(),
                "transports", transports, "dataCacheInfo", map("city", z.path("name").asText(), "schedulesDateTime", loadedAt, "taxisDateTime", loadedAt));
    }

    Map<String, Object> routeEntity(Route r, String directionName) {
        JsonNode j = r.json;
        String marker = marker(r.transport);
        return map("routeId", r.id, "shortName", j.path("shortName").asText(), "longName", j.path("longName").asText(),
                "desc", j.path("longName").asText(), "type", r.type, "url", "", "color", j.path("color").asText(),
                "textColor", j.path("textColor").asText(), "logo", "", "routeBikesAllowed", 0, "bikesAllowed", 0,
                "sortOder", new ArrayList<>(routes.keySet()).indexOf(r.id), "sortOrderSet", true,
                "markerShape", r.type == 3 ? "CIRCLE" : "SQUARE", "directionName", directionName, "schedulesIcon", "",
                "marker", marker);
    }

    Map<String, Object> stopEntity(Stop s, int dist) {
        JsonNode j = s.json;
        Route main = s.routes.isEmpty() ? null : s.routes.get(0);
        String transport = main == null ? "BUS" : main.transport;
        return map("stopId", s.id, "code", j.path("code").asText(), "name", s.name, "lat", s.lat, "lon", s.lon,
                "cluster", s.id, "dist", dist, "desc", "", "zoneId", main == null ? "" : main.zone, "url", "",
                "locationType", 0, "parentStation", "", "wheelchairBoarding", j.path("wheelchairBoarding").asInt(),
                "direction", "", "timezone", zoneId.getId(), "vehicleType", main == null ? 3 : main.type,
                "platformCode", "", "arrivalScreen", j.path("arrivalScreen").asBoolean(),
                "buyTickets", j.path("buyTickets").asBoolean(), "abriBus", j.path("abriBus").asBoolean(),
                "vehicleTypeSet", main != null, "marker", marker(transport), "transport", transport);
    }

    Map<String, Object> stopWithRoutesEntity(Stop s) {
        JsonNode j = s.json;
        List<Object> routeList = new ArrayList<>();
        for (Route r : s.routes) {
            routeList.add(routeEntity(r, ""));
        }
        return map("stopId", s.id, "code", j.path("code").asText(), "name", s.name, "lat", s.lat, "lon", s.lon,
                "abriBus", j.path("abriBus").asBoolean(), "arrivalScreen", j.path("arrivalScreen").asBoolean(),
                "buyTickets", j.path("buyTickets").asBoolean(), "wheelchairBoarding", j.path("wheelchairBoarding").asInt(),
                "transport", s.routes.isEmpty() ? "BUS" : s.routes.get(0).transport, "routes", routeList);
    }

    int incidentCount(String routeId) {
        int count = 0;
        for (JsonNode incident : root.path("incidents")) {
            for (JsonNode affected : incident.path("affectedRoutes")) {
                if (affected.path("routeId").asText().equals(routeId)) {
                    count++;
                }
            }
        }
        return count;
    }

    Map<String, Object> incidentEntity(JsonNode i) {
        List<Object> intervals = new ArrayList<>();
        for (JsonNode interval : i.path("intervals")) {
            intervals.add(map("startDateTime", epochMillis(interval.path("startDateTime").asText()),
                    "endDateTime", epochMillis(interval.path("endDateTime").asText())));
        }
        return map("agencyId", i.path("agencyId").asText(), "title", i.path("title").asText(),
                "description", i.path("description").asText(), "link", i.path("link").asText(),
                "priority", i.path("priority").asInt(), "startDateTime", epochMillis(i.path("startDateTime").asText()),
                "endDateTime", epochMillis(i.path("endDateTime").asText()),
                "affectedRoutes", mapper.convertValue(i.path("affectedRoutes"), List.class), "intervals", intervals);
    }

    /**
     * One arrival (ArrivalTimeEntity) of a trip at a stop. Seconds count from the midnight of serviceDay's day; a
     * trip of the next day has 86400 added so that lists sort by time.
     */
    Map<String, Object> arrivalEntity(Direction dir, int stopIndex, LocalDate day, int departure, int dayShift,
                                      boolean realtime, boolean favorite) {
        int scheduled = departure + dir.offsets[stopIndex] * 60 + dayShift;
        int delay = realtime ? delay(dir, departure) : 0;
        return map("stopId", dir.stops.get(stopIndex).id, "scheduledArrival", scheduled, "scheduledDeparture", scheduled,
                "realtimeArrival", scheduled + delay, "realtimeDeparture", scheduled + delay, "timepoint", true,
                "serviceDay", serviceDayEpochSeconds(day.minusDays(dayShift / 86400)),
                "tripId", tripId(dir, day, departure), "arrivalDelay", delay, "departureDelay", delay,
                "realtime", realtime, "favorite", favorite, "numberOfIncidents", incidentCount(dir.route.id),
                "route", routeEntity(dir.route, dir.headsign()), "directionName", dir.headsign(),
                "realTimeVehiclePosition", dir.route.realtime, "customMessages", new ArrayList<>());
    }

    /** Next arrivals at a stop from now (today, then tomorrow), at most perDirection per route and direction. */
    List<Map<String, Object>> nextArrivals(Stop stop, String filterRoute, LocalDateTime now, int perDirection,
                                           List<String> favoriteRoutes) {
        List<Map<String, Object>> result = new ArrayList<>();
        int nowSeconds = secondsSinceMidnight(now);
        for (Route route : stop.routes) {
            if (filterRoute != null && !filterRoute.isEmpty() && !Arrays.asList(filterRoute.split(",")).contains(route.id)) {
                continue;
            }
            for (Direction dir : route.directions) {
                int index = dir.stops.indexOf(stop);
                if (index < 0 || index == dir.stops.size() - 1) {
                    continue;
                }
                int found = 0;
                for (int dayShift = 0; dayShift <= 86400 && found < perDirection; dayShift += 86400) {
                    LocalDate day = now.toLocalDate().plusDays(dayShift / 86400);
                    for (int departure : departures(dir, day)) {
                        int at = departure + dir.offsets[index] * 60 + dayShift + (route.realtime ? delay(dir, departure) : 0);
                        if (at >= nowSeconds && found < perDirection) {
                            result.add(arrivalEntity(dir, index, day, departure, dayShift, route.realtime,
                                    favoriteRoutes.contains(route.id)));
                            found++;
                        }
                    }
                }
            }
        }
        result.sort(Comparator.comparingInt(a -> (Integer) a.get("realtimeArrival")));
        return result;
    }

    /** Every scheduled arrival of a route at a stop on one day. */
    List<Map<String, Object>> scheduledArrivals(Route route, Stop stop, LocalDate day) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Direction dir : route.directions) {
            int index = dir.stops.indexOf(stop);
            if (index < 0 || index == dir.stops.size() - 1) {
                continue;
            }
            for (int departure : departures(dir, day)) {
                result.add(arrivalEntity(dir, index, day, departure, 0, false, false));
            }
        }
        result.sort(Comparator.comparingInt(a -> (Integer) a.get("scheduledArrival")));
        return result;
    }

    /** Where each running trip of a route is now, interpolated between the stops it travels between. */
    List<Map<String, Object>> vehicles(Route route, LocalDateTime now) {
        List<Map<String, Object>> result = new ArrayList<>();
        int nowSeconds = secondsSinceMidnight(now);
        for (Direction dir : route.directions) {
            int total = dir.offsets[dir.offsets.length - 1] * 60;
            for (int departure : departures(dir, now.toLocalDate())) {
                int elapsed = nowSeconds - departure - delay(dir, departure);
                if (elapsed < 0 || elapsed > total) {
                    continue;
                }
                int i = 0;
                while (i < dir.offsets.length - 2 && dir.offsets[i + 1] * 60 <= elapsed) {
                    i++;
                }
                Stop a = dir.stops.get(i);
                Stop b = dir.stops.get(i + 1);
                int segment = Math.max(1, (dir.offsets[i + 1] - dir.offsets[i]) * 60);
                double f = Math.min(1, (elapsed - dir.offsets[i] * 60) / (double) segment);
                result.add(map("id", tripId(dir, now.toLocalDate(), departure), "heading", bearing(a.lat, a.lon, b.lat, b.lon),
                        "lat", a.lat + (b.lat - a.lat) * f, "lon", a.lon + (b.lon - a.lon) * f, "routeId", route.id,
                        "secsSinceReport", nowSeconds % 15,
                        "speedKmh", Math.round(distance(a.lat, a.lon, b.lat, b.lon) / segment * 36) / 10.0));
            }
        }
        return result;
    }
}
