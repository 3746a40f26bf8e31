// Stands in for the app's REST server (the real transit server cannot be had): a plain trip planner for
// route/plan (walk alone, or walk + wait + one ride + walk) and the guidance polygons of route/pdga.
package restserver;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static restserver.TransitData.Direction;
import static restserver.TransitData.Stop;
import static restserver.TransitData.bearing;
import static restserver.TransitData.compass;
import static restserver.TransitData.distance;
import static restserver.TransitData.map;

class Planner {

    static final double WALK_SPEED = 1.2;
    static final double MAX_WALK = 1000;
    static final double WALK_ONLY_MAX = 2000;
    static final double WALK_POINT_SPACING = 150;

    private final TransitData data;
    private final AtomicInteger itineraryIds = new AtomicInteger(1);
    private final Map<Integer, List<String>> itineraryRoutes = new ConcurrentHashMap<>();

    Planner(TransitData data) {
        this.data = data;
    }

    /** A timed leg being assembled: the steps of one itinerary and the running point id. */
    private class Builder {
        final List<Map<String, Object>> steps = new ArrayList<>();
        int pointId = 1;
        long walkTime;
        long walkDistance;
        long waitTime;
        long transitTime;

        Map<String, Object> point(double lat, double lon, String message, String relative, String absolute,
                                  int distanceToNext, Stop stop, String lineId, int sequence) {
            Object stopJson = stop == null ? null : map("id", stop.id, "name", stop.name,
                    "latLng", map("latitude", stop.lat, "longitude", stop.lon));
            return map("routePointId", pointId++, "latitude", lat, "longitude", lon, "lineId", lineId, "message", message,
                    "icon", relative, "distanceToNext", distanceToNext, "extraInformation", "", "impactLevel", null,
                    "location", stop == null ? "" : stop.name, "sequence", sequence, "absoluteDirection", absolute,
                    "relativeDirection", relative, "stop", stopJson);
        }

        void step(String type, String marker, String message, int distanceToNext, List<Map<String, Object>> points,
                  Direction dir, long start, long end) {
            List<double[]> coordinates = new ArrayList<>();
            for (Map<String, Object> p : points) {
                coordinates.add(new double[]{(Double) p.get("latitude"), (Double) p.get("longitude")});
            }
            int sequence = steps.size() + 1;
            steps.add(map("itineraryStepId", sequence, "displacementInterface", type, "agencyMarker", marker,
                    "message", message, "distanceToNext", distanceToNext, "extraInformation", "", "sequence", sequence,
                    "encodedOtpPoints", TransitData.encodePolyline(coordinates),
                    "agencyId", dir == null ? "" : dir.route.agencyId, "itineraryPoints", points,
                    "route", dir == null ? null : data.routeEntity(dir.route, dir.headsign()),
                    "realTime", dir != null && dir.route.realtime, "arrivalDelay", "0", "departureDelay", "0",
                    "startTime", start, "endTime", end));
        }

        /** Walks in a straight line, with a point about every 150 m; returns the arrival time. */
        long walk(double lat1, double lon1, double lat2, double lon2, String target, long start) {
            double d = distance(lat1, lon1, lat2, lon2);
            if (d < 15) {
                return start;
            }
            long seconds = Math.round(d / WALK_SPEED);
            String heading = compass(bearing(lat1, lon1, lat2, lon2));
            int n = (int) Math.ceil(d / WALK_POINT_SPACING);
            List<Map<String, Object>> points = new ArrayList<>();
            for (int i = 0; i <= n; i++) {
                double f = i / (double) n;
                int toNext = i == n ? 0 : (int) Math.round(d / n);
                String message = i == 0 ? "Walk " + heading.toLowerCase() + " towards " + target
                        : i == n ? "Arrive at " + target : "Continue towards " + target;
                points.add(point(lat1 + (lat2 - lat1) * f, lon1 + (lon2 - lon1) * f, message, i == 0 ? "DEPART" : "CONTINUE",
                        heading, toNext, null, null, i + 1));
            }
            step("WALK", "marker_walk", "Walk to " + target, (int) Math.round(d), points, null, start * 1000,
                    (start + seconds) * 1000);
            walkTime += seconds;
            walkDistance += Math.round(d);
            return start + seconds;
        }

        Map<String, Object> itinerary() {
            long start = (Long) steps.get(0).get("startTime");
            long end = (Long) steps.get(steps.size() - 1).get("endTime");
            int id = itineraryIds.getAndIncrement();
            List<String> routes = new ArrayList<>();
            for (Map<String, Object> step : steps) {
                Object route = step.get("route");
                if (route != null && !routes.contains(((Map<?, ?>) route).get("routeId"))) {
                    routes.add((String) ((Map<?, ?>) route).get("routeId"));
                }
            }
            itineraryRoutes.put(id, routes);
            return map("itineraryId", id, "duration", (end - start) / 1000, "startTime", start,
                    "endTime", end, "walkTime", walkTime, "walkDistance", walkDistance, "waitingTime", waitTime,
                    "transitTime", transitTime, "indicationsList", steps, "incidentList", new ArrayList<>(),
                    "customMessages", new ArrayList<>());
        }
    }

    /** route/plan: OTPPlanRequestParameters in, List of ItineraryEntity out, earliest arrival first. */
    List<Map<String, Object>> plan(JsonNode request) {
        double fromLon = request.path("fromPlace").path(0).asDouble();
        double fromLat = request.path("fromPlace").path(1).asDouble();
        double toLon = request.path("toPlace").path(0).asDouble();
        double toLat = request.path("toPlace").path(1).asDouble();
        boolean arriveBy = request.path("arriveBy").asBoolean();
        LocalDate date = request.hasNonNull("date") ? LocalDate.parse(request.path("date").asText(), DateTimeFormatter.BASIC_ISO_DATE)
                : LocalDate.now(data.zoneId);
        LocalTime time = request.hasNonNull("time") ? LocalTime.parse(request.path("time").asText())
                : LocalTime.now(data.zoneId).withNano(0);
        long when = LocalDateTime.of(date, time).atZone(data.zoneId).toEpochSecond();
        List<String> modes = new ArrayList<>();
        request.path("selectedTransports").forEach(m -> modes.add(m.asText()));

        List<Map<String, Object>> itineraries = new ArrayList<>();
        double direct = distance(fromLat, fromLon, toLat, toLon);
        if (direct <= WALK_ONLY_MAX) {
            long walkSeconds = Math.round(direct / WALK_SPEED);
            Builder b = new Builder();
            b.walk(fromLat, fromLon, toLat, toLon, "your destination", arriveBy ? when - walkSeconds : when);
            if (!b.steps.isEmpty()) {
                itineraries.add(b.itinerary());
            }
        }
        if (direct > 500) {
            for (TransitData.Route route : data.routes.values()) {
                if (!modes.isEmpty() && !modes.contains(route.transport)) {
                    continue;
                }
                for (Direction dir : route.directions) {
                    Map<String, Object> itinerary = ride(dir, fromLat, fromLon, toLat, toLon, date, when, arriveBy);
                    if (itinerary != null) {
                        itineraries.add(itinerary);
                    }
                }
            }
        }
        itineraries.sort(arriveBy ? Comparator.comparingLong(i -> -(Long) i.get("startTime"))
                : Comparator.comparingLong(i -> (Long) i.get("endTime")));
        return itineraries.size() > 4 ? new ArrayList<>(itineraries.subList(0, 4)) : itineraries;
    }

    /** Walk to the best boarding stop of the direction, wait, ride, walk from the best alighting stop. */
    private Map<String, Object> ride(Direction dir, double fromLat, double fromLon, double toLat, double toLon,
                                     LocalDate date, long when, boolean arriveBy) {
        int board = -1;
        int alight = -1;
        double best = Double.MAX_VALUE;
        for (int i = 0; i < dir.stops.size(); i++) {
            double walk1 = distance(fromLat, fromLon, dir.stops.get(i).lat, dir.stops.get(i).lon);
            for (int j = i + 1; j < dir.stops.size() && walk1 <= MAX_WALK; j++) {
                double walk2 = distance(dir.stops.get(j).lat, dir.stops.get(j).lon, toLat, toLon);
                if (walk2 <= MAX_WALK && walk1 + walk2 < best) {
                    best = walk1 + walk2;
                    board = i;
                    alight = j;
                }
            }
        }
        if (board < 0) {
            return null;
        }
        Stop from = dir.stops.get(board);
        Stop to = dir.stops.get(alight);
        long walk1 = Math.round(distance(fromLat, fromLon, from.lat, from.lon) / WALK_SPEED);
        long walk2 = Math.round(distance(to.lat, to.lon, toLat, toLon) / WALK_SPEED);
        // the trip: first one leaving the boarding stop after the walk there, or last one arriving in time
        long chosen = -1;
        for (int dayOffset = 0; dayOffset <= 1 && chosen < 0; dayOffset++) {
            LocalDate day = date.plusDays(arriveBy ? -dayOffset : dayOffset);
            long midnight = data.serviceDayEpochSeconds(day);
            List<Integer> departures = data.departures(dir, day);
            for (int k = 0; k < departures.size(); k++) {
                int departure = arriveBy ? departures.get(departures.size() - 1 - k) : departures.get(k);
                long leave = midnight + departure + dir.offsets[board] * 60L;
                long arrive = midnight + departure + dir.offsets[alight] * 60L;
                if (arriveBy ? arrive + walk2 <= when : leave >= when + walk1) {
                    chosen = leave;
                    break;
                }
            }
        }
        if (chosen < 0) {
            return null;
        }
        Builder b = new Builder();
        long rideSeconds = (dir.offsets[alight] - dir.offsets[board]) * 60L;
        long start = arriveBy ? chosen - walk1 - 60 : Math.max(when, chosen - walk1 - 60);
        long atStop = b.walk(fromLat, fromLon, from.lat, from.lon, from.name, start);
        String line = dir.shortName() + " towards " + dir.headsign();
        String marker = data.marker(dir.route.transport);
        b.step("WAIT", marker, "Wait for " + line, 0, List.of(b.point(from.lat, from.lon, "Wait for " + line, "CONTINUE",
                compass(0), 0, from, dir.route.id, 1)), dir, atStop * 1000, chosen * 1000);
        b.waitTime = chosen - atStop;
        List<Map<String, Object>> points = new ArrayList<>();
        double rideDistance = 0;
        for (int i = board; i <= alight; i++) {
            Stop s = dir.stops.get(i);
            Stop next = i < alight ? dir.stops.get(i + 1) : null;
            int toNext = next == null ? 0 : (int) Math.round(distance(s.lat, s.lon, next.lat, next.lon));
            rideDistance += toNext;
            String message = i == board ? "Take " + line : s.name;
            String heading = compass(next == null ? 0 : bearing(s.lat, s.lon, next.lat, next.lon));
            points.add(b.point(s.lat, s.lon, message, "CONTINUE", heading, toNext, s, dir.route.id, i - board + 1));
        }
        b.step(dir.route.transport, marker, "Take " + line + " to " + to.name, (int) Math.round(rideDistance), points, dir,
                chosen * 1000, (chosen + rideSeconds) * 1000);
        b.transitTime = rideSeconds;
        b.walk(to.lat, to.lon, toLat, toLon, "your destination", chosen + rideSeconds);
        return b.itinerary();
    }

    /** Route ids ridden in an itinerary this planner returned. */
    List<String> routesOf(int itineraryId) {
        return itineraryRoutes.getOrDefault(itineraryId, List.of());
    }

    // ---- route/pdga ----

    /**
     * route/pdga: PDGARoute in, PDGAGuidanceTrip out. Each step gets, in sequence order, a polygon around every
     * point (PDGA-S-step-PDGA-P-point) and a corridor to the next point (PDGA-S-step-PDGA-P-point-next); a step of
     * one point (a wait) also gets a wider inactive copy. The out-of-route collection holds corridors of every step
     * at the step buffer times the out multiplier (PDGA-R-route-PDGA-S-step); the app sorts that collection by
     * step id, so a bare PDGA-R-route feature would not parse there and none is sent.
     */
    Map<String, Object> pdga(JsonNode route) {
        int routeId = Math.abs(route.path("id").asInt());
        JsonNode stepList = null;
        for (Iterator<Map.Entry<String, JsonNode>> it = route.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> field = it.next();
            if (field.getKey().toLowerCase().contains("step") && field.getValue().isArray()) {
                stepList = field.getValue();
            }
        }
        List<JsonNode> steps = new ArrayList<>();
        if (stepList != null) {
            stepList.forEach(steps::add);
        }
        steps.sort(Comparator.comparingInt(s -> s.path("sequence").asInt()));
        List<Object> multi = new ArrayList<>();
        List<Object> outOfRoute = new ArrayList<>();
        int sequence = 1;
        for (JsonNode step : steps) {
            int stepId = Math.abs(step.path("id").asInt());
            double buffer = step.path("bufferDistance").asDouble();
            buffer = buffer > 0 && buffer < 5000 ? buffer : 20;
            double factor = step.path("outBufferDistance").asDouble();
            factor = factor >= 1 && factor < 100 ? factor : 3;
            List<double[]> points = new ArrayList<>();
            List<Integer> ids = new ArrayList<>();
            for (JsonNode p : step.path("pointsList")) {
                points.add(new double[]{p.path("coordinates").path(1).asDouble(), p.path("coordinates").path(0).asDouble()});
                ids.add(p.path("pointID").asInt());
            }
            if (points.isEmpty()) {
                points = TransitData.decodePolyline(step.path("encodedPoints").asText(null));
                for (int i = 0; i < points.size(); i++) {
                    ids.add(i + 1);
                }
            }
            String prefix = "PDGA-S-" + stepId + "-PDGA-P-";
            for (int i = 0; i < points.size(); i++) {
                double[] p = points.get(i);
                multi.add(feature(prefix + ids.get(i), capsule(p, p, buffer * 1.5), sequence++, true, "#1E88E5"));
                if (points.size() == 1) {
                    multi.add(feature(prefix + ids.get(i), capsule(p, p, buffer * 3), sequence - 1, false, "#90CAF9"));
                }
                if (i + 1 < points.size()) {
                    multi.add(feature(prefix + ids.get(i) + "-" + ids.get(i + 1), capsule(p, points.get(i + 1), buffer),
                            sequence++, true, "#43A047"));
                }
            }
            String outId = "PDGA-R-" + routeId + "-PDGA-S-" + stepId;
            int stepSequence = step.path("sequence").asInt();
            for (int i = 0; i < Math.max(1, points.size() - 1); i++) {
                if (!points.isEmpty()) {
                    double[] a = points.get(i);
                    double[] b = points.get(Math.min(i + 1, points.size() - 1));
                    outOfRoute.add(feature(outId, capsule(a, b, buffer * factor), stepSequence, true, "#E53935"));
                }
            }
        }
        return map("multiPolygonsFeatureCollection", map("type", "FeatureCollection", "features", multi),
                "outOfRoutePolygonsFeatureCollection", map("type", "FeatureCollection", "features", outOfRoute));
    }

    private static Map<String, Object> feature(String id, List<double[]> ring, int sequence, boolean active, String stroke) {
        List<Object> coordinates = new ArrayList<>();
        for (double[] p : ring) {
            coordinates.add(List.of(p[1], p[0]));
        }
        return map("type", "Feature", "id", id, "geometry", map("type", "Polygon", "coordinates", List.of(coordinates)),
                "properties", map("sequence", sequence, "active-initially", active, "stroke", stroke));
    }

    /** Closed ring of every point within radius metres of the segment a-b (a circle when a equals b). */
    private static List<double[]> capsule(double[] a, double[] b, double radius) {
        double metresPerLat = 111320;
        double metresPerLon = 111320 * Math.cos(Math.toRadians(a[0]));
        double dx = (b[1] - a[1]) * metresPerLon;
        double dy = (b[0] - a[0]) * metresPerLat;
        double heading = Math.atan2(dy, dx);
        List<double[]> ring = new ArrayList<>();
        int n = 12;
        for (int end = 0; end < 2; end++) {
            double[] centre = end == 0 ? b : a;
            double startAngle = heading - Math.PI / 2 + end * Math.PI;
            for (int i = 0; i <= n; i++) {
                double angle = startAngle + Math.PI * i / n;
                ring.add(new double[]{centre[0] + radius * Math.sin(angle) / metresPerLat,
                        centre[1] + radius * Math.cos(angle) / metresPerLon});
            }
        }
        ring.add(ring.get(0));
        return ring;
    }
}
