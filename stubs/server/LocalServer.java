// Stand-in for the app's server, Dropbox's content host, TMDB and Cinemax, none of which can be had here: one small
// JDK HTTP(S) server on 127.0.0.1 that computes every answer from the request and its data file (movies.json).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * One handler serves the HTTP listener and the HTTPS one (for the host names in stubs/server/hosts); routes:
 * POST config, registerToken, purchased, favorite, getMovix, fakeYou, fuckYouV3, reportMovix, detail, trailer
 * (the app's server: body = api + Base64(JSON), answer {"$r": payload});
 * GET db/NAME.zip (local database), img/NAME.png, video/ID_RES.mp4, sub/ID-LANG.srt, watch/ID;
 * 2/files/download (Dropbox), 3/movie/ID (TMDB), t/p/SIZE/NAME.png (TMDB images),
 * drive/v3/files/ID (the Drive files of Cinemax's players), cinemax/detail?id= (Cinemax, at -Dcinemax.base.url).
 */
public class LocalServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<String> APP_ROUTES = Arrays.asList("config", "registerToken", "purchased", "favorite",
            "getMovix", "fakeYou", "fuckYouV3", "reportMovix", "detail", "trailer");
    private static final List<String> MOVIX_FIELDS = Arrays.asList("id", "title", "content", "dateCreated",
            "dateModified", "genres", "year", "views", "rating", "votes", "runtime", "country", "quality");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private final String api = setting("internal.api", "INTERNAL_API", "#api#");
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, JsonObject> movies = new LinkedHashMap<>();
    private final Map<String, byte[]> cache = new ConcurrentHashMap<>();
    private final Map<String, Boolean> favorites = new ConcurrentHashMap<>();
    private final List<String> records = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    private HttpsServer https;
    private String baseUrl;
    private JsonObject data;

    /** Thrown by a route to answer with an error status and message. */
    private static class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /**
     * Starts the HTTP listener on 127.0.0.1:port (0 = a free port), and the HTTPS one on port
     * -Dserver.https.port (443) when -Dserver.keystore names a PKCS12 key store (password "changeit").
     */
    public static LocalServer start(int port) throws IOException {
        LocalServer server = new LocalServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.setExecutor(server.executor);
        server.baseUrl = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/";
        server.load();
        server.http.start();
        String keystore = System.getProperty("server.keystore");
        if (keystore != null && !keystore.isEmpty()) {
            try {
                server.startHttps(keystore, Integer.getInteger("server.https.port", 443));
            } catch (java.net.BindException e) {
                // another run on this machine holds the port: its server answers the same data
                System.out.println("[server] HTTPS port busy: " + e.getMessage());
            }
        }
        return server;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** What it received, one line per request: method, path and the decoded request JSON (or query, headers). */
    public List<String> getRecords() {
        synchronized (records) {
            return new ArrayList<>(records);
        }
    }

    public void stop() {
        http.stop(0);
        if (https != null) {
            https.stop(0);
        }
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        LocalServer server = start(Integer.parseInt(args.length > 0 ? args[0] : setting("server.port", "SERVER_PORT", "8099")));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("[server] listening on " + server.getBaseUrl()
                + (server.https != null ? " and https port " + server.https.getAddress().getPort() : ""));
        Thread.currentThread().join();
    }

    private static String setting(String property, String variable, String fallback) {
        String value = System.getProperty(property);
        if (value == null) {
            value = System.getenv(variable);
        }
        return value != null ? value : fallback;
    }

    /** Reads the data file: -Dserver.data, else stubs/server/movies.json, else movies.json on the class path. */
    private void load() throws IOException {
        Path file = Paths.get(setting("server.data", "SERVER_DATA", "stubs/server/movies.json"));
        String text;
        if (Files.exists(file)) {
            text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        } else {
            try (InputStream in = LocalServer.class.getResourceAsStream("movies.json")) {
                if (in == null) {
                    throw new IOException("data file not found: " + file.toAbsolutePath());
                }
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        data = JsonParser.parseString(text.replace("{base}", baseUrl)).getAsJsonObject();
        for (JsonElement movie : data.getAsJsonArray("movies")) {
            movies.put(str(movie.getAsJsonObject(), "id"), movie.getAsJsonObject());
        }
    }

    private void startHttps(String keystore, int port) throws IOException {
        try {
            char[] password = "changeit".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keystore)) {
                keyStore.load(in, password);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(keys.getKeyManagers(), null, null);
            // the JDK's TLS groups are set up now: set up after the Android host puts Conscrypt first among the
            // security providers (in the same JVM), they fail on its EC parameters and no HTTPS exchange runs
            Class.forName("sun.security.ssl.NamedGroup");
            https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            https.createContext("/", this::handle);
            https.setExecutor(executor);
            https.start();
        } catch (GeneralSecurityException | ClassNotFoundException e) {
            throw new IOException("can't use key store " + keystore, e);
        }
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String route = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        // records name the host of HTTPS requests (Dropbox, TMDB, ...), which all come to this one listener
        String path = (ex instanceof HttpsExchange ? "https://" + ex.getRequestHeaders().getFirst("Host") : "") + "/" + route;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("POST") && APP_ROUTES.contains(route)) {
                String token = ex.getRequestHeaders().getFirst("Authorization");
                String request = new String(body, StandardCharsets.UTF_8);
                JsonElement payload = appRoute(route, decodeBody(method, path + (token == null ? "" : " (Authorization: " + token + ")"), request), ex);
                sendJson(ex, 200, payload == null ? new JsonObject() : obj("$r", payload));
                return;
            }
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String range = ex.getRequestHeaders().containsKey("Range") ? " Range: " + ex.getRequestHeaders().getFirst("Range") : "";
            String name = route.substring(route.lastIndexOf('/') + 1);
            if (route.equals("2/files/download")) {
                record(method, path, "Dropbox-API-Arg: " + ex.getRequestHeaders().getFirst("Dropbox-API-Arg") + range);
                dropbox(ex, query);
                return;
            }
            record(method, path, (query.isEmpty() ? "" : query.toString()) + range);
            if (route.startsWith("3/movie/")) {
                tmdbMovie(ex, name, query);
            } else if (route.startsWith("img/") || route.startsWith("t/p/")) {
                sendBytes(ex, image(name), "image/png");
            } else if (route.startsWith("db/") && name.equals(dbName())) {
                sendBytes(ex, cache.computeIfAbsent(name, n -> databaseZip()), "application/zip");
            } else if (route.startsWith("video/") && name.endsWith(".mp4")) {
                sendBytes(ex, video(name.substring(0, name.length() - 4), "server"), "video/mp4");
            } else if (route.startsWith("drive/v3/files/")) {
                // The Drive API returns file metadata unless alt=media is asked. Here only the key
                // is checked and alt is ignored, so the bytes always come back.
                if (!str(data, "driveKey").equals(query.get("key"))) {
                    throw new HttpError(403, "API key not valid");
                }
                sendBytes(ex, video(name, "cinemax"), "video/mp4");
            } else if (route.startsWith("sub/") && name.endsWith(".srt")) {
                send(ex, 200, subtitle(name.substring(0, name.length() - 4)).getBytes(StandardCharsets.UTF_8), "application/x-subrip; charset=utf-8");
            } else if (route.startsWith("watch/")) {
                send(ex, 200, watchPage(movie(name)).getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
            } else if (route.equals("cinemax/detail")) {
                sendJson(ex, 200, cinemax(query.getOrDefault("id", "")));
            } else {
                throw new HttpError(404, "no route " + method + " " + path);
            }
        } catch (HttpError e) {
            sendJson(ex, e.status, obj("error", e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, obj("error", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    /** Strips the api marker and decodes the Base64 JSON object of a request to the app's server. */
    private JsonObject decodeBody(String method, String path, String body) {
        if (!body.startsWith(api)) {
            record(method, path, "(body without the api marker) " + body);
            throw new HttpError(400, "request body lacks the api marker");
        }
        String json;
        try {
            json = new String(Base64.getDecoder().decode(body.substring(api.length()).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            record(method, path, "(not Base64) " + body);
            throw new HttpError(400, "request body is not Base64");
        }
        record(method, path, json);
        try {
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new HttpError(400, "request body is not a JSON object");
        }
    }

    private void record(String method, String path, String detail) {
        String line = (method + " " + path + " " + detail).trim();
        records.add(line);
        System.out.println("[server] " + line);
    }

    // ---------------------------------------------------------------- the app's server

    private JsonElement appRoute(String route, JsonObject request, HttpExchange ex) {
        switch (route) {
            case "config":
                return config();
            case "registerToken": {
                // the device token is the Authorization header, which HttpHeader adds to every request
                String token = ex.getRequestHeaders().getFirst("Authorization");
                if (token == null || token.isEmpty()) {
                    throw new HttpError(400, "no device token");
                }
                return null;
            }
            case "purchased": {
                String productId = str(request.has("product") ? request.getAsJsonObject("product") : null, "id");
                for (Map.Entry<String, JsonElement> product : config().getAsJsonObject("billing").getAsJsonObject("products").entrySet()) {
                    if (productId.equals(str(product.getValue().getAsJsonObject(), "id"))) {
                        return null;
                    }
                }
                throw new HttpError(404, "no product with id " + productId);
            }
            case "favorite": {
                JsonObject movie = movie(required(request, "id"));
                favorites.put(str(movie, "id"), request.has("favorite") && request.get("favorite").getAsBoolean());
                JsonArray result = new JsonArray();
                result.add(movix(movie));
                return result;
            }
            case "getMovix": {
                JsonArray result = new JsonArray();
                JsonArray ids = request.has("ids") ? request.getAsJsonArray("ids") : new JsonArray();
                for (JsonElement id : ids) {
                    if (movies.containsKey(id.getAsString())) {
                        result.add(movix(movies.get(id.getAsString())));
                    }
                }
                // ids it does not know are left out; only a request with no known id is an error
                if (result.size() == 0) {
                    throw new HttpError(404, "no movix with ids " + ids);
                }
                return result;
            }
            case "fakeYou":
                return download(movie(required(request, "id")), required(request, "resolution"));
            case "fuckYouV3":
                return play(movie(required(request, "id")));
            case "reportMovix": {
                JsonObject report = request.has("report") ? request.getAsJsonObject("report") : new JsonObject();
                movie(required(report, "id"));
                required(report, "report");
                return null;
            }
            case "detail": {
                JsonObject movie = movie(required(request, "id"));
                return obj("imdb", str(movie, "imdb"), "trailers", trailers(movie));
            }
            default: // trailer
                return trailers(movie(required(request, "id")));
        }
    }

    private JsonObject config() {
        JsonObject config = data.getAsJsonObject("config").deepCopy();
        JsonObject app = config.getAsJsonObject("app");
        app.addProperty("db", baseUrl + "db/" + dbName());
        app.addProperty("dbName", dbName());
        app.addProperty("tmdbKey", str(data, "tmdbKey"));
        Set<String> genres = new TreeSet<>();
        movies.values().forEach(movie -> genres.addAll(Arrays.asList(str(movie, "genres").split(","))));
        config.add("genres", GSON.toJsonTree(genres));
        return config;
    }

    /** The zip's name carries the database version, which DbWork compares with the one it imported last. */
    private String dbName() {
        return "movix_" + str(data, "dbVersion") + ".zip";
    }

    /** One entry named as the zip without ".zip", holding api + Base64(JSON of LocalDB), as DBGenerator reads it. */
    private byte[] databaseZip() {
        JsonArray list = new JsonArray();
        movies.values().forEach(movie -> list.add(movix(movie)));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(dbName().replaceFirst("\\.zip$", "")));
            zip.write((api + base64(GSON.toJson(obj("movix", list)))).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private JsonObject movix(JsonObject movie) {
        JsonObject movix = new JsonObject();
        MOVIX_FIELDS.stream().filter(movie::has).forEach(field -> movix.add(field, movie.get(field)));
        String id = str(movie, "id");
        movix.addProperty("posterImages", baseUrl + "img/" + id + "-poster.png");
        movix.addProperty("featuredImages", baseUrl + "img/" + id + "-backdrop.png");
        movix.addProperty("favorite", favorites.getOrDefault(id, false));
        return movix;
    }

    private JsonArray trailers(JsonObject movie) {
        JsonArray trailers = new JsonArray();
        JsonArray keys = movie.getAsJsonArray("trailers");
        for (int i = 0; i < keys.size(); i++) {
            trailers.add(obj("id", keys.get(i), "image", baseUrl + "img/" + str(movie, "id") + "-trailer-" + i + ".png"));
        }
        return trailers;
    }

    /** Play: content = api + Base64(Base64(JSON of ContentPlayer)), as Play.checkAPI() reads it. */
    private JsonObject play(JsonObject movie) {
        String id = str(movie, "id");
        JsonArray players = new JsonArray();
        JsonArray downloads = new JsonArray();
        JsonArray subtitles = new JsonArray();
        JsonArray webPlayers = new JsonArray();
        JsonObject content = obj("movixId", id, "players", players, "webPlayers", webPlayers,
                "downloads", downloads, "subtitles", subtitles);
        // a movie with "webServers" is played only in web players, one per server
        JsonArray servers = movie.has("webServers") ? movie.getAsJsonArray("webServers") : GSON.toJsonTree(new String[]{"Local"}).getAsJsonArray();
        if (str(movie, "source").equals("server")) {
            for (JsonElement resolution : movie.getAsJsonArray("resolutions")) {
                String file = id + "_" + digits(resolution.getAsString());
                JsonObject player = filePlayer(movie, resolution.getAsString(), "Normal", false);
                player.addProperty("url", baseUrl + "video/" + file + ".mp4");
                player.addProperty("filename", file + ".mp4");
                if (!movie.has("webServers")) players.add(player);
                // the Dropbox file, without its key: the app asks fakeYou for the download's Dropbox data when it starts it
                JsonObject download = filePlayer(movie, resolution.getAsString(), "DropEncrypt", true);
                download.addProperty("url", dropboxFile(id, resolution.getAsString()));
                downloads.add(download);
            }
            for (JsonElement language : movie.getAsJsonArray("subtitles")) {
                subtitles.add(obj("file", baseUrl + "sub/" + id + "-" + language.getAsString() + ".srt", "label", language));
            }
            for (int i = 0; i < servers.size(); i++) {
                String server = servers.get(i).getAsString();
                webPlayers.add(obj("id", id, "url", baseUrl + "watch/" + id + "?ads=1" + (i > 0 ? "&server=" + i : ""), "type", "iframe",
                        "resolution", movie.getAsJsonArray("resolutions").get(0), "server", server, "label", server + " web player"));
            }
        } else if (str(movie, "source").equals("cinemax")) {
            content.addProperty("cinemaxId", str(movie, "cinemaxId"));
            // appended by the app to the Drive links of Cinemax's players
            content.addProperty("driveApiKey", "?alt=media&key=" + str(data, "driveKey"));
        } else {
            content.addProperty("msgTitle", str(movie, "msgTitle"));
            content.addProperty("msgContent", str(movie, "msgContent"));
        }
        JsonObject config = data.getAsJsonObject("config");
        return obj("id", id, "content", api + base64(base64(GSON.toJson(content))),
                "movixUrlConfig", config.get("movixUrlConfig"), "script", config.get("script"));
    }

    /** The Dropbox file of one resolution: FilePlayer.key = api + the bearer key the Dropbox route accepts. */
    private JsonObject download(JsonObject movie, String resolution) {
        String res = resolutionOf(movie, resolution, "server");
        JsonObject player = filePlayer(movie, res, "DropEncrypt", true);
        String file = dropboxFile(str(movie, "id"), res);
        // the app asks Dropbox for "/" + repo + "/" + url (DropUtils.getParam)
        player.addProperty("url", file);
        player.addProperty("filename", file);
        player.addProperty("k", api + str(data, "dropboxKey"));
        player.addProperty("repo", str(data, "dropboxRepo"));
        return player;
    }

    private JsonObject filePlayer(JsonObject movie, String res, String type, boolean downloadable) {
        int size = video(str(movie, "id") + "_" + digits(res), str(movie, "source")).length;
        return obj("id", str(movie, "id"), "type", type, "resolution", res, "labelResolution", res,
                "labelSize", (size + 1023) / 1024 + " KB", "size", size, "downloadable", downloadable);
    }

    /** "ID_RES.dat": DropPlayUtil reads the movix id and the resolution back from a download's file name. */
    private static String dropboxFile(String id, String res) {
        return id + "_" + digits(res) + ".dat";
    }

    // ---------------------------------------------------------------- Dropbox, TMDB, Cinemax, files

    private void dropbox(HttpExchange ex, Map<String, String> query) throws IOException {
        if (!("Bearer " + str(data, "dropboxKey")).equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            sendJson(ex, 401, obj("error_summary", "invalid_access_token/", "error", obj(".tag", "invalid_access_token")));
            return;
        }
        String arg = ex.getRequestHeaders().getFirst("Dropbox-API-Arg");
        String path;
        try {
            path = str(JsonParser.parseString(arg != null ? arg : query.getOrDefault("arg", "")).getAsJsonObject(), "path");
        } catch (RuntimeException e) {
            throw new HttpError(400, "Error in call to API function \"files/download\": bad Dropbox-API-Arg " + arg);
        }
        for (JsonObject movie : movies.values()) {
            for (JsonElement resolution : movie.getAsJsonArray("resolutions")) {
                String file = dropboxFile(str(movie, "id"), resolution.getAsString());
                // Paths are compared case-sensitively here, unlike Dropbox, which matches file
                // paths regardless of case.
                if (str(movie, "source").equals("server") && path.equals("/" + str(data, "dropboxRepo") + "/" + file)) {
                    byte[] bytes = video(str(movie, "id") + "_" + digits(resolution.getAsString()), "server");
                    // This Dropbox-API-Result holds only name, path_display, id and size, fewer
                    // fields than Dropbox returns, such as rev and the modified times.
                    ex.getResponseHeaders().set("Dropbox-API-Result", GSON.toJson(obj("name", file,
                            "path_display", path, "id", "id:" + file, "size", bytes.length)));
                    sendBytes(ex, bytes, "application/octet-stream");
                    return;
                }
            }
        }
        sendJson(ex, 409, obj("error_summary", "path/not_found/", "error", obj(".tag", "path", "path", obj(".tag", "not_found"))));
    }

    /** TMDB's movie summary, by TMDB id or IMDb id, with append_to_response images and videos. */
    private void tmdbMovie(HttpExchange ex, String id, Map<String, String> query) throws IOException {
        // Only the api_key query parameter is checked. TMDB also accepts a bearer token in the
        // Authorization header, which gets 401 here.
        if (!str(data, "tmdbKey").equals(query.get("api_key"))) {
            sendJson(ex, 401, obj("success", false, "status_code", 7,
                    "status_message", "Invalid API key: You must be granted a valid key."));
            return;
        }
        JsonObject movie = movies.values().stream().filter(candidate -> id.equals(str(candidate, "imdb"))
                || id.equals(str(candidate, "tmdbId"))).findFirst().orElse(null);
        if (movie == null) {
            sendJson(ex, 404, obj("success", false, "status_code", 34,
                    "status_message", "The resource you requested could not be found."));
            return;
        }
        String movieId = str(movie, "id");
        JsonElement tmdbId = movie.get("tmdbId");
        List<JsonElement> allGenres = new ArrayList<>();
        config().getAsJsonArray("genres").forEach(allGenres::add);
        JsonArray genres = new JsonArray();
        for (String name : str(movie, "genres").split(",")) {
            // Genre ids are the genre's position in this server's sorted genre list plus one, not
            // TMDB's own genre ids. A name missing from that list gives 0.
            genres.add(obj("id", allGenres.indexOf(new JsonPrimitive(name)) + 1, "name", name));
        }
        // release_date is always 1 January of the movie's year and original_language is always
        // "en", unlike TMDB's actual values.
        JsonObject result = obj("id", tmdbId, "imdb_id", str(movie, "imdb"), "title", str(movie, "title"),
                "original_title", str(movie, "title"), "original_language", "en", "overview", str(movie, "content"),
                "release_date", str(movie, "year") + "-01-01", "runtime", Integer.parseInt(digits(str(movie, "runtime"))),
                "vote_average", Double.parseDouble(str(movie, "rating")), "vote_count", Integer.parseInt(str(movie, "votes")),
                "status", "Released", "adult", false, "genres", genres,
                "poster_path", "/" + movieId + "-poster.png", "backdrop_path", "/" + movieId + "-backdrop.png");
        List<String> append = Arrays.asList(query.getOrDefault("append_to_response", "").split(","));
        if (append.contains("images")) {
            JsonArray backdrops = new JsonArray();
            for (int i = 1; i <= movie.get("backdrops").getAsInt(); i++) {
                backdrops.add(tmdbImage("/" + movieId + "-backdrop-" + i + ".png", 1280, 720));
            }
            JsonArray posters = new JsonArray();
            posters.add(tmdbImage("/" + movieId + "-poster.png", 500, 750));
            result.add("images", obj("id", tmdbId, "backdrops", backdrops, "posters", posters));
        }
        if (append.contains("videos")) {
            JsonArray results = new JsonArray();
            JsonArray keys = movie.getAsJsonArray("trailers");
            for (int i = 0; i < keys.size(); i++) {
                results.add(obj("id", "v" + tmdbId + i, "iso_639_1", "en", "iso_3166_1", "US", "key", keys.get(i),
                        "name", str(movie, "title") + " - Trailer " + (i + 1), "site", "YouTube", "size", 1080, "type", "Trailer"));
            }
            result.add("videos", obj("id", tmdbId, "results", results));
        }
        sendJson(ex, 200, result);
    }

    private static JsonObject tmdbImage(String path, int width, int height) {
        // Every image gets a fixed vote_average of 5.0 and vote_count of 1, unlike TMDB's
        // per-image votes.
        return obj("file_path", path, "width", width, "height", height, "aspect_ratio",
                Math.round(1000.0 * width / height) / 1000.0, "vote_average", 5.0, "vote_count", 1);
    }

    /** Cinemax's detail of one title: its Drive players (link = Drive file id) and subtitles. */
    private JsonObject cinemax(String cinemaxId) {
        JsonObject movie = movies.values().stream().filter(candidate -> cinemaxId.equals(str(candidate, "cinemaxId")))
                .findFirst().orElseThrow(() -> new HttpError(404, "no Cinemax title " + cinemaxId));
        String id = str(movie, "id");
        JsonArray players = new JsonArray();
        for (JsonElement resolution : movie.getAsJsonArray("resolutions")) {
            String file = id + "_" + digits(resolution.getAsString());
            players.add(obj("src", resolution, "type", "video/mp4", "link", file, "size", video(file, "cinemax").length));
        }
        JsonArray subtitles = new JsonArray();
        for (JsonElement language : movie.getAsJsonArray("subtitles")) {
            subtitles.add(obj("cnsub_curl", baseUrl + "sub/" + id + "-" + language.getAsString() + ".srt", "cnsub_cuc", language));
        }
        subtitles.add(obj("cnsub_curl", "", "cnsub_cuc", "Off"));
        return obj("unid", cinemaxId, "unmee", str(movie, "title"), "drecturl", players, "cnsubtitle", subtitles);
    }

    /**
     * Video bytes of "ID_RES" for a movie of the given source. Not a playable MP4: an "ftyp" box followed by
     * a few KB of bytes generated from the name, their length growing with the resolution.
     */
    private byte[] video(String name, String source) {
        String[] parts = name.split("_");
        if (parts.length != 2 || !movies.containsKey(parts[0])) {
            throw new HttpError(404, "no video " + name);
        }
        resolutionOf(movies.get(parts[0]), parts[1], source);
        return cache.computeIfAbsent("video:" + name, key -> {
            byte[] bytes = new byte[Integer.parseInt(parts[1]) * 20];
            new Random(name.hashCode()).nextBytes(bytes);
            byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
            System.arraycopy(ftyp, 0, bytes, 0, ftyp.length);
            return bytes;
        });
    }

    /** The movie's resolution matching "720", "720p" etc., if the movie is served from that source. */
    private String resolutionOf(JsonObject movie, String resolution, String source) {
        if (str(movie, "source").equals(source)) {
            for (JsonElement known : movie.getAsJsonArray("resolutions")) {
                if (digits(known.getAsString()).equals(digits(resolution))) {
                    return known.getAsString();
                }
            }
        }
        throw new HttpError(404, "movix " + str(movie, "id") + " has no " + source + " file in " + resolution);
    }

    /**
     * A solid-colour placeholder PNG: "ID-poster", "ID-backdrop[-N]" or "ID-trailer-N" in the movie's colour
     * (darker with N), or "app-NAME" for the config's app icons.
     */
    private byte[] image(String file) {
        return cache.computeIfAbsent("img:" + file, key -> {
            String[] parts = file.replaceFirst("\\.png$", "").split("-");
            JsonObject movie = movies.get(parts[0]);
            String kind = parts.length > 1 ? parts[1] : "";
            Color color;
            if (parts.length == 2 && parts[0].equals("app")) {
                color = Color.getHSBColor((kind.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
            } else if (movie != null && file.endsWith(".png") && Arrays.asList("poster", "backdrop", "trailer").contains(kind)
                    && (parts.length == 2 || parts.length == 3 && parts[2].matches("\\d"))) {
                color = Color.decode(str(movie, "color"));
                for (int i = parts.length == 3 ? Integer.parseInt(parts[2]) : 0; i > 0; i--) {
                    color = color.darker();
                }
            } else {
                throw new HttpError(404, "no image " + file);
            }
            int width = kind.equals("poster") ? 200 : movie != null ? 320 : 96;
            int height = kind.equals("poster") ? 300 : movie != null ? 180 : 96;
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setColor(color);
            graphics.fillRect(0, 0, width, height);
            graphics.dispose();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", bytes);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        });
    }

    /** "ID-LANGUAGE": two cues naming the movie, for a language the movie lists. */
    private String subtitle(String name) {
        int dash = name.indexOf('-');
        JsonObject movie = dash > 0 ? movies.get(name.substring(0, dash)) : null;
        String language = name.substring(dash + 1);
        if (movie == null || !movie.getAsJsonArray("subtitles").contains(new JsonPrimitive(language))) {
            throw new HttpError(404, "no subtitle " + name);
        }
        return "1\n00:00:01,000 --> 00:00:04,000\n" + str(movie, "title") + " (" + language + ")\n\n"
                + "2\n00:00:05,000 --> 00:00:08,000\n" + str(movie, "content") + "\n";
    }

    /** The web player's page (and the share link's): the movie with its first video, if it has one here. */
    private String watchPage(JsonObject movie) {
        String id = str(movie, "id");
        JsonArray resolutions = movie.getAsJsonArray("resolutions");
        String video = str(movie, "source").equals("server") && resolutions.size() > 0
                ? "<video controls src=\"" + baseUrl + "video/" + id + "_" + digits(resolutions.get(0).getAsString())
                + ".mp4\" poster=\"" + baseUrl + "img/" + id + "-backdrop.png\"></video>" : "<p>Not available here.</p>";
        return "<!DOCTYPE html><html><head><title>" + str(movie, "title") + "</title></head><body><h1>"
                + str(movie, "title") + " (" + str(movie, "year") + ")</h1>" + video + "<p>" + str(movie, "content")
                + "</p></body></html>";
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject movie(String id) {
        JsonObject movie = movies.get(id);
        if (movie == null) {
            throw new HttpError(404, "no movix with id " + id);
        }
        return movie;
    }

    /** A JSON object of key, value pairs; values are JSON elements or what Gson makes of them. */
    private static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            object.add((String) pairs[i], value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        }
        return object;
    }

    private static String required(JsonObject object, String key) {
        String value = str(object, key);
        if (value.isEmpty()) {
            throw new HttpError(400, "request lacks \"" + key + "\"");
        }
        return value;
    }

    /** The key's value as a string; "" when the object or the key is missing or the value is JSON null. */
    private static String str(JsonObject object, String key) {
        return object == null || !object.has(key) || object.get(key).isJsonNull() ? "" : object.get(key).getAsString();
    }

    private static String digits(String text) {
        return text.replaceAll("\\D", "");
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** Whole body, or the one range asked by a "Range: bytes=" header (206, or 416 when it can't be met). */
    private static void sendBytes(HttpExchange ex, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range == null) {
            send(ex, 200, bytes, type);
            return;
        }
        Matcher matcher = RANGE.matcher(range.trim());
        long start = -1;
        long end = bytes.length - 1;
        if (matcher.matches() && !matcher.group(1).isEmpty()) {
            start = Long.parseLong(matcher.group(1));
            end = matcher.group(2).isEmpty() ? end : Math.min(end, Long.parseLong(matcher.group(2)));
        } else if (matcher.matches() && !matcher.group(2).isEmpty()) {
            start = Math.max(0, bytes.length - Long.parseLong(matcher.group(2)));
        }
        if (start < 0 || start > end) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
            send(ex, 416, new byte[0], type);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + bytes.length);
        send(ex, 206, Arrays.copyOfRange(bytes, (int) start, (int) end + 1), type);
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
