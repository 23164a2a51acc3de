// Stand-in for the bus API server that the app talks to: serves lines, stops and
// next arrivals from a small JSON data file (see bus-data.json).
package busapi;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BusApiServer {
    static final String NO_BUSES = "Não há autocarros nos próximos 60 minutos para esta paragem.";

    // Data file shapes.
    record Stop(String zone, String code, String name, String address, double lat, double lon) {}
    record Direction(List<String> stops, String first, String last, int every, int gap) {}
    record Line(String code, String description, String color, String pubcode,
                Map<String, Direction> directions) {}
    record Data(List<Line> lines, List<Stop> stops) {}

    // Request body (the app's ObjectOut) and reply shapes.
    record Req(String code, String direction, String line, String linecode, String stop) {}
    record LineOut(String code, String description, String color, String pubcode) {}
    record StopOut(String zone, String code, String name, String address, String geomdesc) {}
    record StopInfo(String zone, String code, String name, String address, String geomdesc,
                    List<LineOut> lines) {}
    record Next(String value, String line, String color) {}

    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private final Data data;

    private BusApiServer(HttpServer http, Data data) {
        this.http = http;
        this.data = data;
    }

    public static BusApiServer start(int port, Path dataFile) throws IOException {
        Data data;
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = GSON.fromJson(r, Data.class);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BusApiServer server = new BusApiServer(http, data);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("busapi.port", "8080"));
        Path file = Path.of(System.getProperty("busapi.data", "stubs/busapi/bus-data.json"));
        BusApiServer server = start(port, file);
        System.out.println("Bus API stand-in listening on http://127.0.0.1:" + server.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            boolean get = path.equals("/busLines");
            if (!get && !List.of("/getstopbusroute", "/getstopbuslocation", "/getstobuslocationbycode",
                    "/getliststobuslocationbycode", "/getstopbusschedule").contains(path)) {
                send(ex, 404, Map.of("error", "not found"));
                return;
            }
            if (!ex.getRequestMethod().equals(get ? "GET" : "POST")) {
                send(ex, 405, Map.of("error", "method not allowed"));
                return;
            }
            if (get) {
                send(ex, 200, Map.of("records", data.lines().stream().map(BusApiServer::lineOut).toList()));
                return;
            }
            Req req;
            try {
                req = GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                        Req.class);
            } catch (JsonParseException e) {
                req = null;
            }
            if (req == null) {
                send(ex, 400, Map.of("error", "bad JSON"));
                return;
            }
            switch (path) {
                case "/getstopbusroute" -> send(ex, 200, Map.of("records", route(req)));
                case "/getstopbuslocation" -> send(ex, 200, Map.of("locations", route(req)));
                case "/getstobuslocationbycode" -> {
                    Stop s = findStop(req.code());
                    if (s == null) {
                        send(ex, 404, Map.of("error", "unknown stop"));
                    } else {
                        List<LineOut> lines = data.lines().stream()
                                .filter(l -> l.directions().values().stream().anyMatch(d -> d.stops().contains(s.code())))
                                .map(BusApiServer::lineOut).toList();
                        StopOut o = stopOut(s);
                        send(ex, 200, new StopInfo(o.zone(), o.code(), o.name(), o.address(), o.geomdesc(), lines));
                    }
                }
                case "/getliststobuslocationbycode" -> {
                    String q = req.code() == null ? "" : req.code().toLowerCase(Locale.ROOT);
                    send(ex, 200, data.stops().stream()
                            .filter(s -> s.code().toLowerCase(Locale.ROOT).contains(q)
                                    || s.name().toLowerCase(Locale.ROOT).contains(q))
                            .map(BusApiServer::stopOut).toList());
                }
                default -> {
                    List<Next> next = schedule(req.stop(), req.line());
                    Map<String, Object> body = new LinkedHashMap<>();
                    body.put("next", next);
                    if (next.isEmpty()) {
                        body.put("warning", NO_BUSES);
                    }
                    send(ex, 200, body);
                }
            }
        } catch (RuntimeException e) {
            send(ex, 500, Map.of("error", String.valueOf(e.getMessage())));
        }
    }

    private List<StopOut> route(Req req) {
        for (Line l : data.lines()) {
            Direction d = l.code().equals(req.linecode()) ? l.directions().get(req.direction()) : null;
            if (d != null) {
                return d.stops().stream().map(this::findStop).map(BusApiServer::stopOut).toList();
            }
        }
        return List.of();
    }

    /** Arrivals at the stop within the next 60 minutes; line "0" (or none) means every line. */
    private List<Next> schedule(String stop, String line) {
        String clock = System.getProperty("busapi.clock");
        LocalTime t = clock != null ? LocalTime.parse(clock) : LocalTime.now();
        int now = t.getHour() * 60 + t.getMinute();
        List<int[]> found = new ArrayList<>(); // {minutes from now, index of line}
        for (int li = 0; li < data.lines().size(); li++) {
            Line l = data.lines().get(li);
            if (line != null && !line.equals("0") && !line.equals(l.code())) {
                continue;
            }
            for (Direction d : l.directions().values()) {
                for (int pos = 0; pos < d.stops().size(); pos++) {
                    if (!d.stops().get(pos).equals(stop)) {
                        continue;
                    }
                    for (int dep = minutes(d.first()); dep <= minutes(d.last()); dep += d.every()) {
                        int wait = Math.floorMod(dep + pos * d.gap() - now, 24 * 60);
                        if (wait <= 60) {
                            found.add(new int[] {wait, li});
                        }
                    }
                }
            }
        }
        found.sort(Comparator.<int[]>comparingInt(a -> a[0]).thenComparingInt(a -> a[1]));
        return found.stream().map(a -> {
            Line l = data.lines().get(a[1]);
            return new Next(a[0] + " min", l.pubcode(), l.color());
        }).toList();
    }

    private static int minutes(String hhmm) {
        LocalTime t = LocalTime.parse(hhmm);
        return t.getHour() * 60 + t.getMinute();
    }

    private Stop findStop(String code) {
        return data.stops().stream().filter(s -> s.code().equals(code)).findFirst().orElse(null);
    }

    private static LineOut lineOut(Line l) {
        return new LineOut(l.code(), l.description(), l.color(), l.pubcode());
    }

    private static StopOut stopOut(Stop s) {
        String geom = "{\"type\":\"Point\",\"coordinates\":[" + s.lon() + "," + s.lat() + "]}";
        return new StopOut(s.zone(), s.code(), s.name(), s.address(), geom);
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
