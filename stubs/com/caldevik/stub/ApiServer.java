/*
 * Stand-in for the app's backend API server, which can't be had here: a small HTTP server on
 * localhost (the JDK's com.sun.net.httpserver) with the endpoints that MobileApiClient calls. It
 * keeps what it is sent and answers from that, or from its starting data (api-server.json beside
 * this class: a signed-up user and a home with a device, rooms and readings). Failures come back in
 * the error envelope that the app parses: {"error", "code", "message"}.
 */
package com.caldevik.stub;

import javax.imageio.ImageIO;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ApiServer {
    /** Seconds that an access token lives. */
    private final long tokenTtl;

    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    /** Users by email: id, email, name, password, verified, code (e-mail code), reset (reset token). */
    private final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();
    /** Access tokens to [user id, expiry second]; refresh tokens to user id. */
    private final Map<String, Object[]> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** Two-factor sign-ins waiting for their code, by challenge id. */
    private final Map<String, Map<String, String>> challenges = new ConcurrentHashMap<>();
    /** Documents by path: what GET answers and what writes change. */
    private final Map<String, JsonElement> documents = new ConcurrentHashMap<>();
    private volatile long clockOffset;
    /** The places that a geocode search looks in, and the address ranges that an IP lookup knows. */
    private final List<JsonObject> places = new ArrayList<>();
    private final List<JsonObject> addressRanges = new ArrayList<>();
    /** Weather tiles served so far: a second request for one is a cache hit. */
    private final Set<String> servedTiles = ConcurrentHashMap.newKeySet();
    private int nextId = 1000;

    public ApiServer(int port) throws IOException {
        this(port, 3600);
    }

    public ApiServer(int port, long tokenTtlSeconds) throws IOException {
        tokenTtl = tokenTtlSeconds;
        try (InputStream in = ApiServer.class.getResourceAsStream("api-server.json")) {
            JsonObject seed = (JsonObject) Json.Default.parseToJsonElement(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (JsonElement user : (JsonArray) seed.get("users")) {
                Map<String, String> fields = new ConcurrentHashMap<>();
                ((JsonObject) user).forEach((key, value) -> fields.put(key, text(value)));
                users.put(fields.get("email"), fields);
            }
            documents.putAll((JsonObject) seed.get("documents"));
            for (JsonElement place : (JsonArray) seed.get("places")) places.add((JsonObject) place);
            for (JsonElement range : (JsonArray) seed.get("ip_locations")) addressRanges.add((JsonObject) range);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    public ApiServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Moves the server's clock on, so that tokens it issued expire. */
    public void advanceClock(long seconds) {
        clockOffset += seconds;
    }

    /** The password-reset token that the server would have mailed to this user, or null before a reset request. */
    public String resetToken(String email) {
        return users.get(email).get("reset");
    }

    /** The e-mail or two-factor code that the server would have sent to this user. */
    public String verificationCode(String email) {
        return users.get(email).get("code");
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("API server stand-in listening at " + server.baseUrl());
    }

    private long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new LinkedHashMap<>();
        String rawQuery = exchange.getRequestURI().getQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        Reply reply;
        try {
            InputStream in = exchange.getRequestBody();
            if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
            byte[] raw = in.readAllBytes();
            JsonObject body = raw.length == 0 ? new JsonObject(Map.of()) : (JsonObject) Json.Default.parseToJsonElement(new String(raw, StandardCharsets.UTF_8));
            Map<String, String> user = userOf(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] png = user != null && path.startsWith("/v1/mobile/weather-tile/") ? tile(path.substring(24)) : null;
            if (path.startsWith("/v1/auth/")) {
                reply = auth(method, path.substring(9), body, user, exchange.getRequestHeaders().getFirst("Authorization"));
            } else if (user == null) {
                reply = error(401, "unauthorized", "Sign in to continue.");
            } else if (png != null) {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.getResponseHeaders().set("X-Caldevik-Weather-Tile-Cache", servedTiles.add(path + query) ? "miss" : "hit");
                exchange.sendResponseHeaders(200, png.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(png);
                }
                return;
            } else if (path.equals("/v1/mobile/ip-locate")) {
                reply = ipLocate(exchange.getRemoteAddress().getAddress());
            } else {
                Reply kept = path.startsWith("/v1/facilities/") ? facilities(method, path, query, body, user.get("id")) : kept(method, path, query, body);
                reply = kept != null ? kept : resource(method, path, query, body);
            }
        } catch (RuntimeException e) {
            reply = error(400, "bad_request", "The request could not be read: " + e.getMessage());
        }
        byte[] out = reply.body == null ? new byte[0] : reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Map<String, String> userOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        Object[] grant = accessTokens.get(authorization.substring(7));
        if (grant == null || (Long) grant[1] <= now()) return null;
        for (Map<String, String> user : users.values()) {
            if (user.get("id").equals(grant[0])) return user;
        }
        return null;
    }

    private Reply auth(String method, String route, JsonObject body, Map<String, String> user, String authorization) {
        String email = text(body.get("email"));
        Map<String, String> named = email == null ? null : users.get(email.trim().toLowerCase());
        switch (route) {
            case "register": {
                String password = text(body.get("password"));
                if (email == null || password == null || password.length() < 8) {
                    return error(422, "validation_failed", "An email and a password of 8 characters or more are needed.");
                }
                if (named != null) return error(409, "email_taken", "An account with that email already exists.");
                Map<String, String> fresh = new ConcurrentHashMap<>();
                fresh.put("id", "u-" + UUID.randomUUID());
                fresh.put("email", email.trim().toLowerCase());
                fresh.put("password", password);
                fresh.put("verified", "false");
                fresh.put("code", newCode());
                if (body.get("name") instanceof JsonPrimitive) fresh.put("name", text(body.get("name")));
                users.put(fresh.get("email"), fresh);
                return new Reply(201, object("status", "verification_required", "email", fresh.get("email")));
            }
            case "verify-email":
            case "verify-code": {
                String code = text(body.get(route.equals("verify-code") ? "code" : "token"));
                for (Map<String, String> candidate : users.values()) {
                    if ((named == null || named == candidate) && code != null && code.equals(candidate.get("code"))) {
                        candidate.put("verified", "true");
                        candidate.remove("code");
                        return new Reply(200, object("status", "verified"));
                    }
                }
                return error(400, "invalid_token", "The code is not valid.");
            }
            case "resend-verify":
                if (named != null && !"true".equals(named.get("verified"))) named.put("code", newCode());
                return new Reply(202, object("status", "sent"));
            case "login":
                if (named == null || !named.get("password").equals(text(body.get("password")))) {
                    return error(401, "invalid_credentials", "Invalid email or password.");
                }
                if ("true".equals(named.get("two_factor"))) {
                    String challenge = UUID.randomUUID().toString();
                    named.put("code", newCode());
                    challenges.put(challenge, named);
                    Map<String, JsonElement> wait = new LinkedHashMap<>();
                    wait.put("two_factor_required", JsonElementKt.JsonPrimitive(true));
                    wait.put("challenge_id", JsonElementKt.JsonPrimitive(challenge));
                    return new Reply(200, new JsonObject(wait));
                }
                return issueTokens(named);
            case "oauth/google": {
                String idToken = text(body.get("id_token"));
                if (idToken == null) idToken = text(body.get("identity_token"));
                if (idToken == null || idToken.isBlank()) return error(401, "invalid_provider_credentials", "No identity token.");
                String googleEmail = email != null ? email.trim().toLowerCase()
                        : "google-" + Integer.toHexString(idToken.hashCode()) + "@caldevik.test";
                Map<String, String> account = users.computeIfAbsent(googleEmail, key -> {
                    Map<String, String> fresh = new ConcurrentHashMap<>();
                    fresh.put("id", "u-" + UUID.randomUUID());
                    fresh.put("email", key);
                    fresh.put("password", "");
                    fresh.put("verified", "true");
                    return fresh;
                });
                return issueTokens(account);
            }
            case "2fa/verify": {
                Map<String, String> waiting = challenges.get(String.valueOf(text(body.get("challenge_id"))));
                if (waiting == null || !waiting.get("code").equals(text(body.get("code")))) {
                    return error(400, "invalid_token", "The code is not valid.");
                }
                challenges.values().remove(waiting);
                waiting.remove("code");
                return issueTokens(waiting);
            }
            case "refresh": {
                String userId = refreshTokens.remove(String.valueOf(text(body.get("refresh_token"))));
                for (Map<String, String> candidate : users.values()) {
                    if (candidate.get("id").equals(userId)) return issueTokens(candidate);
                }
                return error(401, "invalid_token", "The session has ended. Sign in again.");
            }
            case "reset-request":
                if (named != null) named.put("reset", newCode());
                return new Reply(202, object("status", "sent"));
            case "reset-confirm": {
                String token = text(body.get("token"));
                for (Map<String, String> candidate : users.values()) {
                    if (token != null && token.equals(candidate.get("reset")) && text(body.get("password")) != null) {
                        candidate.put("password", text(body.get("password")));
                        candidate.remove("reset");
                        return new Reply(200, object("status", "reset"));
                    }
                }
                return error(400, "invalid_token", "The reset link is not valid.");
            }
            default:
                break;
        }
        if (user == null) return error(401, "unauthorized", "Sign in to continue.");
        if (route.equals("logout")) {
            accessTokens.remove(authorization.substring(7));
            refreshTokens.values().removeIf(user.get("id")::equals);
            return new Reply(204, null);
        }
        if (route.equals("me")) {
            if (method.equals("DELETE")) {
                // The account's deletion: its password (unless it has none) and the typed confirmation.
                if (!user.get("password").isEmpty() && !user.get("password").equals(text(body.get("password")))) {
                    return error(401, "invalid_credentials", "Invalid password.");
                }
                if (!"DELETE".equals(text(body.get("confirmation")))) return error(422, "validation_failed", "Type DELETE to confirm.");
                users.remove(user.get("email"));
                accessTokens.values().removeIf(grant -> user.get("id").equals(grant[0]));
                refreshTokens.values().removeIf(user.get("id")::equals);
                return new Reply(204, null);
            }
            if (!method.equals("GET")) {
                if (!user.get("password").equals(text(body.get("password")))) return error(401, "invalid_credentials", "Invalid password.");
                if (email != null) {
                    users.remove(user.get("email"));
                    user.put("email", email.trim().toLowerCase());
                    users.put(user.get("email"), user);
                }
            }
            Map<String, JsonElement> me = new LinkedHashMap<>();
            me.put("user_id", JsonElementKt.JsonPrimitive(user.get("id")));
            me.put("email", JsonElementKt.JsonPrimitive(user.get("email")));
            me.put("name", user.containsKey("name") ? JsonElementKt.JsonPrimitive(user.get("name")) : JsonNull.INSTANCE);
            me.put("verified", JsonElementKt.JsonPrimitive(Boolean.parseBoolean(user.get("verified"))));
            me.put("has_password", JsonElementKt.JsonPrimitive(!user.get("password").isEmpty()));
            return new Reply(200, new JsonObject(me));
        }
        return error(404, "not_found", "No such endpoint.");
    }

    private Reply issueTokens(Map<String, String> user) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Object[] {user.get("id"), now() + tokenTtl});
        refreshTokens.put(refresh, user.get("id"));
        Map<String, JsonElement> tokens = new LinkedHashMap<>();
        tokens.put("access_token", JsonElementKt.JsonPrimitive(access));
        tokens.put("refresh_token", JsonElementKt.JsonPrimitive(refresh));
        tokens.put("expires_in", JsonElementKt.JsonPrimitive(tokenTtl));
        tokens.put("user_id", JsonElementKt.JsonPrimitive(user.get("id")));
        tokens.put("email", JsonElementKt.JsonPrimitive(user.get("email")));
        return new Reply(200, new JsonObject(tokens));
    }

    /**
     * Everything outside /v1/auth: GET answers the stored document of the path (a search filters
     * its "results" by q), PUT stores the body, PATCH merges it into the stored object, POST adds
     * it with a new id to the path's list (or stores it where the path holds an object), and
     * DELETE removes the document.
     */
    private synchronized Reply resource(String method, String path, Map<String, String> query, JsonObject body) {
        JsonElement stored = documents.get(path);
        switch (method) {
            case "GET":
                if (stored == null) return error(404, "not_found", "Nothing is stored at " + path + ".");
                if (path.equals("/v1/mobile/boot") || path.equals("/v1/mobile/outdoor")) stored = outdoorAsOf(stored, Instant.ofEpochSecond(now()));
                stored = datedBack(stored, Instant.ofEpochSecond(now()));
                String q = query.get("q");
                if (q != null && stored instanceof JsonObject && ((JsonObject) stored).get("results") instanceof JsonArray) {
                    List<JsonElement> hits = new ArrayList<>();
                    for (JsonElement hit : (JsonArray) ((JsonObject) stored).get("results")) {
                        if (hit.toString().toLowerCase().contains(q.toLowerCase())) hits.add(hit);
                    }
                    Map<String, JsonElement> filtered = new LinkedHashMap<>((JsonObject) stored);
                    filtered.put("results", new JsonArray(hits));
                    return new Reply(200, new JsonObject(filtered));
                }
                return new Reply(200, stored);
            case "PUT":
                documents.put(path, body);
                return new Reply(200, body);
            case "PATCH": {
                Map<String, JsonElement> merged = new LinkedHashMap<>(stored instanceof JsonObject ? (JsonObject) stored : Map.of());
                merged.putAll(body);
                documents.put(path, new JsonObject(merged));
                return new Reply(200, documents.get(path));
            }
            case "POST": {
                if (stored instanceof JsonObject && !(((JsonObject) stored).get("items") instanceof JsonArray)) {
                    documents.put(path, body);
                    return new Reply(200, body);
                }
                Map<String, JsonElement> item = new LinkedHashMap<>(body);
                item.put("id", JsonElementKt.JsonPrimitive(++nextId));
                List<JsonElement> items = new ArrayList<>();
                if (stored instanceof JsonObject) items.addAll((JsonArray) ((JsonObject) stored).get("items"));
                items.add(new JsonObject(item));
                documents.put(path, new JsonObject(Map.of("items", new JsonArray(items))));
                return new Reply(201, new JsonObject(item));
            }
            case "DELETE":
                documents.remove(path);
                return new Reply(204, null);
            default:
                return error(405, "method_not_allowed", method + " is not served.");
        }
    }

    /**
     * A device's history, dated from the server's now; and the writes whose answer is a record the server makes of what it is sent: device claims (a
     * claim for an installation confirms it, a home claim binds the device to the home), an open episode (computed as it is asked for) and its
     * observations (a report sent again is the one kept), airing reports and their sessions' actions, a device's placement (kept in the boot too),
     * the room-care save, the home's location, geocode searches, a device's unbinding, a claim lock's release and a removed device's history.
     * Null for every other call.
     */
    private synchronized Reply kept(String method, String path, Map<String, String> query, JsonObject body) {
        String[] parts = path.split("/");
        boolean post = method.equals("POST");
        if (method.equals("GET") && path.matches("/v1/mobile/devices/\\d+/history") && documents.get(path) instanceof JsonObject) {
            // A history keeps its points by age (age_minutes): each answer times them (ts_received) back from the server's now.
            Map<String, JsonElement> history = new LinkedHashMap<>((JsonObject) documents.get(path));
            List<JsonElement> points = new ArrayList<>();
            for (JsonElement point : (JsonArray) history.get("points")) {
                Map<String, JsonElement> fields = new LinkedHashMap<>((JsonObject) point);
                JsonElement age = fields.remove("age_minutes");
                if (age != null) fields.put("ts_received", JsonElementKt.JsonPrimitive(java.time.Instant.ofEpochSecond(now() - 60 * Long.parseLong(text(age))).toString()));
                points.add(new JsonObject(fields));
            }
            history.put("points", new JsonArray(points));
            return new Reply(200, new JsonObject(history));
        }
        if (post && path.equals("/v1/devices/claim")) {
            Map<String, JsonElement> bound = new LinkedHashMap<>(record(body, "status", "claimed"));
            // The claim binds the device: its record's id unless the claim names the device.
            bound.putIfAbsent("device_id", bound.get("id"));
            String installationPath = "/v1/facilities/installations/" + text(body.get("installation_id"));
            if (body.get("installation_id") != null) {
                // A claim with the device's proof for an installation confirms it: the proof is
                // registered and the installation waits for the sensor's first reading.
                JsonObject installation = (JsonObject) documents.get(installationPath);
                if (installation == null) return error(404, "not_found", "No such installation.");
                if (Set.of("cancelled", "expired").contains(text(installation.get("state")))) {
                    return error(409, "installation_ended", "The installation has ended.");
                }
                Map<String, JsonElement> confirmed = new LinkedHashMap<>(installation);
                if ("pending".equals(text(installation.get("state")))) {
                    confirmed.put("state", JsonElementKt.JsonPrimitive("awaiting_first_reading"));
                    confirmed.put("proof_registered_at", JsonElementKt.JsonPrimitive(java.time.Instant.ofEpochSecond(now()).toString()));
                    confirmed.put("device_id", bound.get("device_id"));
                    confirmed.put("placement_id", bound.get("id"));
                }
                documents.put(installationPath, new JsonObject(confirmed));
                bound.put("organization_id", confirmed.get("organization_id"));
                bound.put("room_id", confirmed.get("room_id"));
                bound.put("device_id", confirmed.get("device_id"));
            } else {
                bindToHome(bound);
            }
            JsonObject claim = new JsonObject(bound);
            append(path, "claims", claim);
            return new Reply(200, claim);
        }
        if (method.equals("GET") && path.matches("/v1/mobile/episodes/\\d+") && documents.get(path) != null) {
            // An open episode is computed as it is asked for.
            JsonObject detail = (JsonObject) documents.get(path);
            Map<String, JsonElement> episode = new LinkedHashMap<>((JsonObject) detail.get("episode"));
            if (!"open".equals(text(episode.get("status")))) return new Reply(200, detail);
            episode.put("computed_at", JsonElementKt.JsonPrimitive(java.time.Instant.ofEpochSecond(now()).toString()));
            Map<String, JsonElement> answer = new LinkedHashMap<>(detail);
            answer.put("episode", new JsonObject(episode));
            return new Reply(200, new JsonObject(answer));
        }
        if (post && path.matches("/v1/mobile/episodes/\\d+/observations")) {
            String episodePath = "/v1/mobile/episodes/" + parts[4];
            if (documents.get(episodePath) == null) return error(404, "not_found", "No such episode.");
            Map<String, JsonElement> answer = new LinkedHashMap<>();
            answer.put("schema_version", JsonElementKt.JsonPrimitive("1"));
            answer.put("episode_id", JsonElementKt.JsonPrimitive(Integer.parseInt(parts[4])));
            // The same report sent again (its action and time) is answered as the one kept.
            JsonElement kept = ((JsonObject) documents.get(episodePath)).get("observations");
            for (JsonElement known : kept instanceof JsonArray ? (JsonArray) kept : new JsonArray(List.of())) {
                JsonObject fields = (JsonObject) known;
                if (Objects.equals(text(fields.get("action_type")), text(body.get("action_type"))) && Objects.equals(text(fields.get("reported_at")), text(body.get("reported_at")))) {
                    answer.put("idempotent_replayed", JsonElementKt.JsonPrimitive(true));
                    answer.put("observation", known);
                    return new Reply(200, new JsonObject(answer));
                }
            }
            Map<String, JsonElement> fields = new LinkedHashMap<>(record(body, "received_at", java.time.Instant.ofEpochSecond(now()).toString()));
            if (text(fields.get("source")) == null) fields.put("source", JsonElementKt.JsonPrimitive("user_report"));
            JsonObject observation = new JsonObject(fields);
            append(path, "observations", observation);
            // The episode lists the user's report from now on.
            append(episodePath, "observations", observation);
            answer.put("observation", observation);
            return new Reply(201, new JsonObject(answer));
        }
        if (post && path.equals("/v1/mobile/airing/report")) {
            // A report opens a session that airs until acted on; a report sent again under its session key answers that session.
            for (JsonElement kept : (JsonArray) ((JsonObject) documents.get("/v1/mobile/airing-sessions")).get("sessions")) {
                if (Objects.equals(text(((JsonObject) kept).get("session_key")), text(body.get("session_key")))) {
                    return new Reply(200, new JsonObject(Map.of("schema_version", JsonElementKt.JsonPrimitive("1"), "session", kept)));
                }
            }
            Map<String, JsonElement> session = new LinkedHashMap<>(record(body, "phase", "airing"));
            session.putIfAbsent("home_id", JsonElementKt.JsonPrimitive(1));
            session.put("version", JsonElementKt.JsonPrimitive(1));
            session.put("closure_confirmed", JsonElementKt.JsonPrimitive(false));
            session.put("opened_reported_at", JsonElementKt.JsonPrimitive(java.time.Instant.ofEpochSecond(now()).toString()));
            append("/v1/mobile/airing-sessions", "sessions", new JsonObject(session));
            return new Reply(201, new JsonObject(Map.of("schema_version", JsonElementKt.JsonPrimitive("1"), "session", new JsonObject(session))));
        }
        if (post && path.matches("/v1/mobile/airing-sessions/\\d+/actions")) {
            // An airing session's action: closing the windows closes it, stopping the tracking stops it; its version goes up.
            List<JsonElement> sessions = new ArrayList<>((JsonArray) ((JsonObject) documents.get("/v1/mobile/airing-sessions")).get("sessions"));
            for (int i = 0; i < sessions.size(); i++) {
                Map<String, JsonElement> session = new LinkedHashMap<>((JsonObject) sessions.get(i));
                if (!text(session.get("id")).equals(parts[4])) continue;
                boolean close = "close_windows".equals(text(body.get("action")));
                session.put("phase", JsonElementKt.JsonPrimitive(close ? "closed" : "stopped"));
                session.put(close ? "closed_reported_at" : "stop_reason", JsonElementKt.JsonPrimitive(close ? java.time.Instant.ofEpochSecond(now()).toString() : "user"));
                session.put("closure_confirmed", JsonElementKt.JsonPrimitive(close));
                session.put("version", JsonElementKt.JsonPrimitive(Integer.parseInt(text(session.get("version"))) + 1));
                sessions.set(i, new JsonObject(session));
                Map<String, JsonElement> document = new LinkedHashMap<>((JsonObject) documents.get("/v1/mobile/airing-sessions"));
                document.put("sessions", new JsonArray(sessions));
                documents.put("/v1/mobile/airing-sessions", new JsonObject(document));
                return new Reply(200, new JsonObject(Map.of("schema_version", JsonElementKt.JsonPrimitive("1"), "session", sessions.get(i))));
            }
            return error(404, "not_found", "No such airing session.");
        }
        if (method.equals("PUT") && path.matches("/v1/mobile/devices/\\d+/placement") && body.get("setup_taxonomy") != null) {
            // A device's placement is its setup taxonomy in the boot from now on.
            JsonObject boot = (JsonObject) documents.get("/v1/mobile/boot");
            Map<String, JsonElement> payload = new LinkedHashMap<>((JsonObject) boot.get("payload"));
            List<JsonElement> devices = new ArrayList<>();
            for (JsonElement device : (JsonArray) payload.get("devices")) {
                Map<String, JsonElement> fields = new LinkedHashMap<>((JsonObject) device);
                if (text(fields.get("device_id")).equals(parts[4])) fields.put("setup_taxonomy", body.get("setup_taxonomy"));
                devices.add(new JsonObject(fields));
            }
            payload.put("devices", new JsonArray(devices));
            Map<String, JsonElement> changed = new LinkedHashMap<>(boot);
            changed.put("payload", new JsonObject(payload));
            documents.put("/v1/mobile/boot", new JsonObject(changed));
            documents.put(path, body);
            return new Reply(200, body);
        }
        if (path.equals("/v1/mobile/geocode-search")) return geocode(query.get("q"));
        if (method.equals("PUT") && path.equals("/v1/mobile/home-location")) return homeLocation(body);
        if (post && path.matches("/v1/devices/\\d+/unbind")) return unbind(parts[3], body);
        if (post && path.matches("/v1/devices/\\d+/claim-lock/release")) return releaseClaimLock(parts[3], body);
        if (path.matches("/v1/mobile/removed-devices/\\d+/history")) return removedHistory(parts[4], query.get("range"));
        if (method.equals("PUT") && path.equals("/v1/mobile/room-care")) {
            Map<String, JsonElement> care = new LinkedHashMap<>((JsonObject) documents.get(path));
            if (!text(care.get("revision")).equals(text(body.get("revision")))) {
                return error(409, "revision_conflict", "Room care was changed elsewhere. Reload and try again.");
            }
            care.put("revision", JsonElementKt.JsonPrimitive(Integer.parseInt(text(care.get("revision"))) + 1));
            care.put("preferences", body.get("preferences"));
            documents.put(path, new JsonObject(care));
            return new Reply(200, documents.get(path));
        }
        return null;
    }

    /**
     * The place of the caller's address: the first known range (its "cidr", an IPv4 network) that holds it,
     * answered as an IP location; 404 for an address that no range holds.
     */
    private Reply ipLocate(InetAddress address) {
        byte[] bytes = address.getAddress();
        for (JsonObject range : addressRanges) {
            String[] cidr = text(range.get("cidr")).split("/");
            byte[] network;
            try {
                network = InetAddress.getByName(cidr[0]).getAddress();
            } catch (IOException e) {
                continue;
            }
            int bits = Integer.parseInt(cidr[1]);
            if (network.length != bytes.length) continue;
            boolean inside = true;
            for (int bit = 0; bit < bits && inside; bit++) {
                int mask = 0x80 >> (bit % 8);
                inside = (network[bit / 8] & mask) == (bytes[bit / 8] & mask);
            }
            if (inside) {
                Map<String, JsonElement> located = new LinkedHashMap<>(range);
                located.remove("cidr");
                located.put("source", JsonElementKt.JsonPrimitive("ip"));
                located.put("accuracy", JsonElementKt.JsonPrimitive("city"));
                return new Reply(200, new JsonObject(located));
            }
        }
        return error(404, "location_not_found", "No location is known for this address.");
    }

    /** The places whose label or city starts a word with the query (case aside); 422 for a blank query. */
    private Reply geocode(String q) {
        if (q == null || q.isBlank()) return error(422, "validation_failed", "A place to search for is needed.");
        String needle = java.net.URLDecoder.decode(q, StandardCharsets.UTF_8).trim().toLowerCase();
        List<JsonElement> hits = new ArrayList<>();
        for (JsonObject place : places) {
            String names = (text(place.get("label")) + " " + text(place.get("city"))).toLowerCase();
            if (names.startsWith(needle) || names.contains(" " + needle) || names.contains("," + needle)) hits.add(place);
        }
        return new Reply(200, new JsonObject(Map.of("results", new JsonArray(hits))));
    }

    /**
     * Keeps the home's location (coordinates within range, a label and where it came from) and, from
     * now on, the outdoor air's range in the boot: the lowest and highest AQI of its current reading and
     * forecast, which the server can give once it knows where the home is.
     */
    private Reply homeLocation(JsonObject body) {
        double lat, lon;
        try {
            lat = Double.parseDouble(text(body.get("lat")));
            lon = Double.parseDouble(text(body.get("lon")));
        } catch (RuntimeException e) {
            return error(422, "validation_failed", "A location needs its latitude and longitude.");
        }
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) return error(422, "validation_failed", "The coordinates are out of range.");
        documents.put("/v1/mobile/home-location", body);
        JsonObject boot = (JsonObject) documents.get("/v1/mobile/boot");
        Map<String, JsonElement> payload = new LinkedHashMap<>((JsonObject) boot.get("payload"));
        Map<String, JsonElement> outdoor = new LinkedHashMap<>((JsonObject) payload.get("outdoor"));
        List<Double> aqi = new ArrayList<>();
        if (outdoor.get("current") instanceof JsonObject && text(((JsonObject) outdoor.get("current")).get("aqi")) != null) {
            aqi.add(Double.parseDouble(text(((JsonObject) outdoor.get("current")).get("aqi"))));
        }
        if (outdoor.get("forecast") instanceof JsonArray) {
            for (JsonElement hour : (JsonArray) outdoor.get("forecast")) {
                String value = text(((JsonObject) hour).get("aqi"));
                if (value != null) aqi.add(Double.parseDouble(value));
            }
        }
        if (!aqi.isEmpty()) {
            Map<String, JsonElement> range = new LinkedHashMap<>();
            range.put("lower", JsonElementKt.JsonPrimitive(java.util.Collections.min(aqi)));
            range.put("upper", JsonElementKt.JsonPrimitive(java.util.Collections.max(aqi)));
            outdoor.put("range", new JsonObject(range));
        }
        payload.put("outdoor", new JsonObject(outdoor));
        payload.put("home_location", body);
        Map<String, JsonElement> changed = new LinkedHashMap<>(boot);
        changed.put("payload", new JsonObject(payload));
        documents.put("/v1/mobile/boot", new JsonObject(changed));
        Map<String, JsonElement> answer = new LinkedHashMap<>();
        answer.put("schema_version", JsonElementKt.JsonPrimitive("1"));
        answer.put("home_location", body);
        return new Reply(200, new JsonObject(answer));
    }

    /**
     * A home claim binds the device to the home: it joins the boot's devices (owned, its binding the claim) and the devices
     * list, once for its UUID.
     */
    private void bindToHome(Map<String, JsonElement> claim) {
        JsonObject boot = (JsonObject) documents.get("/v1/mobile/boot");
        Map<String, JsonElement> payload = new LinkedHashMap<>((JsonObject) boot.get("payload"));
        List<JsonElement> devices = new ArrayList<>((JsonArray) payload.get("devices"));
        for (JsonElement device : devices) {
            if (Objects.equals(text(((JsonObject) device).get("device_uuid")), text(claim.get("device_uuid")))) return;
        }
        Map<String, JsonElement> device = new LinkedHashMap<>();
        device.put("device_id", claim.get("device_id"));
        device.put("role", JsonElementKt.JsonPrimitive("owner"));
        device.put("binding_id", claim.get("id"));
        device.put("device_uuid", claim.get("device_uuid"));
        devices.add(new JsonObject(device));
        payload.put("devices", new JsonArray(devices));
        Map<String, JsonElement> changed = new LinkedHashMap<>(boot);
        changed.put("payload", new JsonObject(payload));
        documents.put("/v1/mobile/boot", new JsonObject(changed));
        append("/v1/mobile/devices", "devices", new JsonObject(Map.of("device_id", claim.get("device_id"))));
    }

    /**
     * Unbinds a device: it leaves the boot and the devices list and joins the removed devices, removed
     * now and reserved for this account to add again; 404 for a device the home does not have.
     */
    private Reply unbind(String deviceId, JsonObject body) {
        JsonObject boot = (JsonObject) documents.get("/v1/mobile/boot");
        Map<String, JsonElement> payload = new LinkedHashMap<>((JsonObject) boot.get("payload"));
        JsonObject device = null;
        List<JsonElement> kept = new ArrayList<>();
        for (JsonElement candidate : (JsonArray) payload.get("devices")) {
            if (deviceId.equals(text(((JsonObject) candidate).get("device_id")))) device = (JsonObject) candidate;
            else kept.add(candidate);
        }
        if (device == null) return error(404, "not_found", "No such device.");
        payload.put("devices", new JsonArray(kept));
        Map<String, JsonElement> changed = new LinkedHashMap<>(boot);
        changed.put("payload", new JsonObject(payload));
        documents.put("/v1/mobile/boot", new JsonObject(changed));
        List<JsonElement> listed = new ArrayList<>();
        String serial = null;
        for (JsonElement candidate : (JsonArray) ((JsonObject) documents.get("/v1/mobile/devices")).get("devices")) {
            if (deviceId.equals(text(((JsonObject) candidate).get("device_id")))) serial = text(((JsonObject) candidate).get("serial_number"));
            else listed.add(candidate);
        }
        documents.put("/v1/mobile/devices", new JsonObject(Map.of("devices", new JsonArray(listed))));
        Map<String, JsonElement> removed = new LinkedHashMap<>();
        removed.put("device_id", JsonElementKt.JsonPrimitive(Integer.parseInt(deviceId)));
        String binding = text(body.get("binding_id")) != null ? text(body.get("binding_id")) : text(device.get("binding_id"));
        removed.put("binding_id", JsonElementKt.JsonPrimitive(binding == null ? 0 : Integer.parseInt(binding)));
        removed.put("display_name", device.get("display_name") == null ? JsonNull.INSTANCE : device.get("display_name"));
        if (serial != null) removed.put("serial_number", JsonElementKt.JsonPrimitive(serial));
        removed.put("removed_at", JsonElementKt.JsonPrimitive(java.time.Instant.ofEpochSecond(now()).toString()));
        removed.put("reason", JsonElementKt.JsonPrimitive("removed"));
        removed.put("claim_blocked", JsonElementKt.JsonPrimitive(false));
        removed.put("recovery_reserved", JsonElementKt.JsonPrimitive(true));
        append("/v1/mobile/removed-devices", "devices", new JsonObject(removed));
        return new Reply(200, new JsonObject(removed));
    }

    /** The removed device's record at its index in the removed devices' list, or -1. */
    private int removedIndex(String deviceId) {
        JsonArray removed = (JsonArray) ((JsonObject) documents.get("/v1/mobile/removed-devices")).get("devices");
        for (int i = 0; i < removed.size(); i++) {
            if (deviceId.equals(text(((JsonObject) removed.get(i)).get("device_id")))) return i;
        }
        return -1;
    }

    /**
     * Releases a removed device's claim lock, named by its binding: the device is then no longer blocked
     * and is reserved for its account to add again; 404 for a device not removed, 409 for one not locked
     * or another binding.
     */
    private Reply releaseClaimLock(String deviceId, JsonObject body) {
        int index = removedIndex(deviceId);
        if (index < 0) return error(404, "not_found", "No such removed device.");
        List<JsonElement> removed = new ArrayList<>((JsonArray) ((JsonObject) documents.get("/v1/mobile/removed-devices")).get("devices"));
        Map<String, JsonElement> device = new LinkedHashMap<>((JsonObject) removed.get(index));
        if (!"true".equals(text(device.get("claim_blocked")))) return error(409, "claim_not_locked", "The device has no claim lock.");
        if (body.get("binding_id") != null && !text(body.get("binding_id")).equals(text(device.get("binding_id")))) {
            return error(409, "binding_mismatch", "The lock belongs to another binding.");
        }
        device.put("claim_blocked", JsonElementKt.JsonPrimitive(false));
        device.put("recovery_reserved", JsonElementKt.JsonPrimitive(true));
        removed.set(index, new JsonObject(device));
        documents.put("/v1/mobile/removed-devices", new JsonObject(Map.of("devices", new JsonArray(removed))));
        return new Reply(200, new JsonObject(device));
    }

    /** A removed device's readings over the range (24h, 7d or 30d) up to its removal, from its stored history; 404 for a device not removed. */
    private Reply removedHistory(String deviceId, String range) {
        int index = removedIndex(deviceId);
        if (index < 0) return error(404, "not_found", "No such removed device.");
        JsonObject device = (JsonObject) ((JsonArray) ((JsonObject) documents.get("/v1/mobile/removed-devices")).get("devices")).get(index);
        String key = range == null ? "24h" : range;
        long hours = key.equals("30d") ? 720 : key.equals("7d") ? 168 : 24;
        java.time.Instant end = text(device.get("removed_at")) != null ? java.time.Instant.parse(text(device.get("removed_at"))) : java.time.Instant.ofEpochSecond(now());
        java.time.Instant start = end.minusSeconds(hours * 3600);
        List<JsonElement> points = new ArrayList<>();
        JsonElement history = documents.get("/v1/mobile/devices/" + deviceId + "/history");
        if (history instanceof JsonObject && ((JsonObject) history).get("points") instanceof JsonArray) {
            for (JsonElement point : (JsonArray) ((JsonObject) history).get("points")) {
                // A point is dated (ts_received) or kept by its age (age_minutes) from the server's now.
                Map<String, JsonElement> fields = new LinkedHashMap<>((JsonObject) point);
                JsonElement age = fields.remove("age_minutes");
                java.time.Instant at = age != null ? java.time.Instant.ofEpochSecond(now() - 60 * Long.parseLong(text(age)))
                        : java.time.Instant.parse(text(fields.get("ts_received")));
                fields.put("ts_received", JsonElementKt.JsonPrimitive(at.toString()));
                if (!at.isBefore(start) && !at.isAfter(end)) points.add(new JsonObject(fields));
            }
        }
        Map<String, JsonElement> answer = new LinkedHashMap<>();
        answer.put("device_id", JsonElementKt.JsonPrimitive(Integer.parseInt(deviceId)));
        answer.put("range", JsonElementKt.JsonPrimitive(key));
        answer.put("points", new JsonArray(points));
        return new Reply(200, new JsonObject(answer));
    }

    /**
     * The commercial facilities of an organisation, as their members see them: organisations,
     * buildings (by organisation, searched by q) and their rooms (searched by q), a new room, and
     * installations (created for a room, fetched, confirmed, cancelled). Only an organisation's
     * installers may add rooms and installations; an installation is refused for a room whose
     * coverage changed since it was read, or that has sensors when another is not acknowledged.
     * A claimed installation waits for its first reading, which arrives once it has been looked at.
     */
    private synchronized Reply facilities(String method, String path, Map<String, String> query, JsonObject body, String userId) {
        String[] parts = path.split("/");
        boolean post = method.equals("POST");
        if (method.equals("GET") && path.equals("/v1/facilities/organizations")) {
            // Each organisation with the user's role in it: its installers install, the others look.
            List<JsonElement> organizations = new ArrayList<>();
            for (JsonElement organization : (JsonArray) ((JsonObject) documents.get(path)).get("organizations")) {
                Map<String, JsonElement> fields = new LinkedHashMap<>((JsonObject) organization);
                fields.remove("installers");
                fields.put("role", JsonElementKt.JsonPrimitive(installer(text(fields.get("id")), userId) ? "installer" : "member"));
                organizations.add(new JsonObject(fields));
            }
            return new Reply(200, new JsonObject(Map.of("organizations", new JsonArray(organizations))));
        }
        if (method.equals("GET") && path.equals("/v1/facilities/buildings")) {
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement building : (JsonArray) ((JsonObject) documents.get(path)).get("buildings")) {
                JsonObject fields = (JsonObject) building;
                if (text(fields.get("organization_id")).equals(query.get("organization_id")) && matches(fields, query.get("q"))) found.add(building);
            }
            return new Reply(200, new JsonObject(Map.of("buildings", new JsonArray(found))));
        }
        if (method.equals("GET") && path.matches("/v1/facilities/buildings/\\d+/rooms")) {
            JsonObject rooms = (JsonObject) documents.get(path);
            if (rooms == null) return error(404, "not_found", "No such building.");
            Map<String, JsonElement> answer = new LinkedHashMap<>(rooms);
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement room : (JsonArray) rooms.get("rooms")) {
                if (matches((JsonObject) room, query.get("q"))) found.add(room);
            }
            answer.put("rooms", new JsonArray(found));
            answer.put("can_create", JsonElementKt.JsonPrimitive(installer(organizationOf(parts[4]), userId)));
            return new Reply(200, new JsonObject(answer));
        }
        if (post && path.equals("/v1/facilities/rooms")) {
            String buildingId = text(body.get("building_id"));
            String roomsPath = "/v1/facilities/buildings/" + buildingId + "/rooms";
            if (documents.get(roomsPath) == null) return error(404, "not_found", "No such building.");
            if (!installer(organizationOf(buildingId), userId)) return error(403, "forbidden", "Only the organisation's installers may add rooms.");
            String name = text(body.get("name")) == null ? "" : text(body.get("name")).trim();
            if (name.isEmpty()) return error(422, "validation_failed", "A room needs a name.");
            for (JsonElement room : (JsonArray) ((JsonObject) documents.get(roomsPath)).get("rooms")) {
                JsonObject fields = (JsonObject) room;
                if (Objects.equals(text(fields.get("idempotency_key")), text(body.get("idempotency_key")))) return new Reply(200, new JsonObject(Map.of("room", room)));
                if (text(fields.get("name")).equalsIgnoreCase(name)) return error(409, "room_exists", "The building has a room of that name.");
            }
            JsonObject room = object("name", name, "idempotency_key", text(body.get("idempotency_key")));
            Map<String, JsonElement> fields = new LinkedHashMap<>(room);
            fields.put("id", JsonElementKt.JsonPrimitive(++nextId));
            fields.put("sensor_count", JsonElementKt.JsonPrimitive(0));
            fields.put("coverage_revision", JsonElementKt.JsonPrimitive(1));
            room = new JsonObject(fields);
            append(roomsPath, "rooms", room);
            return new Reply(201, new JsonObject(Map.of("room", room)));
        }
        if (post && path.equals("/v1/facilities/installations")) {
            String organizationId = text(body.get("organization_id"));
            for (JsonElement known : (JsonArray) ((JsonObject) documents.get(path)).get("installations")) {
                JsonObject installation = (JsonObject) documents.get(path + "/" + text(((JsonObject) known).get("id")));
                if (Objects.equals(text(installation.get("client_attempt_id")), text(body.get("client_attempt_id")))) {
                    // The same attempt is answered with what it created, unless it now names another room.
                    return text(installation.get("room_id")).equals(text(body.get("room_id")))
                            ? new Reply(200, new JsonObject(Map.of("installation", installation)))
                            : error(409, "attempt_conflict", "This attempt created another installation.");
                }
            }
            if (!installer(organizationId, userId)) return error(403, "install_not_permitted", "You may not install sensors for this organisation.");
            String buildingId = null;
            Map<String, JsonElement> room = null;
            for (JsonElement building : (JsonArray) ((JsonObject) documents.get("/v1/facilities/buildings")).get("buildings")) {
                String id = text(((JsonObject) building).get("id"));
                if (!text(((JsonObject) building).get("organization_id")).equals(organizationId)) continue;
                for (JsonElement candidate : (JsonArray) ((JsonObject) documents.get("/v1/facilities/buildings/" + id + "/rooms")).get("rooms")) {
                    if (text(((JsonObject) candidate).get("id")).equals(text(body.get("room_id")))) {
                        buildingId = id;
                        room = new LinkedHashMap<>((JsonObject) candidate);
                    }
                }
            }
            if (room == null) return error(404, "not_found", "The organisation has no such room.");
            if (body.get("coverage_revision") != null && !(body.get("coverage_revision") instanceof JsonNull)
                    && !text(body.get("coverage_revision")).equals(text(room.get("coverage_revision")))) {
                return error(409, "coverage_changed", "The room's coverage changed. Choose again.");
            }
            boolean acknowledged = Boolean.parseBoolean(text(body.get("acknowledge_additional_sensor")));
            if (Integer.parseInt(text(room.get("sensor_count"))) > 0 && !acknowledged) {
                return error(409, "additional_sensor_unacknowledged", "The room has a sensor: acknowledge another one.");
            }
            Map<String, JsonElement> created = new LinkedHashMap<>(body);
            created.put("id", JsonElementKt.JsonPrimitive(++nextId));
            created.put("building_id", JsonElementKt.JsonPrimitive(Integer.parseInt(buildingId)));
            created.put("state", JsonElementKt.JsonPrimitive("pending"));
            created.put("coverage_revision", room.get("coverage_revision"));
            created.put("sensor_count", room.get("sensor_count"));
            created.put("claim_deadline", JsonElementKt.JsonPrimitive(java.time.Instant.ofEpochSecond(now() + 900).toString()));
            JsonObject installation = new JsonObject(created);
            documents.put(path + "/" + text(installation.get("id")), installation);
            append(path, "installations", installation);
            // The room's coverage now counts the sensor it is to get.
            String roomsPath = "/v1/facilities/buildings/" + buildingId + "/rooms";
            List<JsonElement> rooms = new ArrayList<>();
            for (JsonElement candidate : (JsonArray) ((JsonObject) documents.get(roomsPath)).get("rooms")) {
                Map<String, JsonElement> fields = new LinkedHashMap<>((JsonObject) candidate);
                if (text(fields.get("id")).equals(text(room.get("id")))) {
                    fields.put("sensor_count", JsonElementKt.JsonPrimitive(Integer.parseInt(text(fields.get("sensor_count"))) + 1));
                    fields.put("coverage_revision", JsonElementKt.JsonPrimitive(Integer.parseInt(text(fields.get("coverage_revision"))) + 1));
                }
                rooms.add(new JsonObject(fields));
            }
            Map<String, JsonElement> roomsDocument = new LinkedHashMap<>((JsonObject) documents.get(roomsPath));
            roomsDocument.put("rooms", new JsonArray(rooms));
            documents.put(roomsPath, new JsonObject(roomsDocument));
            return new Reply(201, new JsonObject(Map.of("installation", installation)));
        }
        if (path.startsWith("/v1/facilities/installations/")) {
            JsonObject installation = (JsonObject) documents.get("/v1/facilities/installations/" + parts[4]);
            if (installation == null || (query.containsKey("organization_id") && !query.get("organization_id").equals(text(installation.get("organization_id"))))) {
                return error(404, "not_found", "No such installation.");
            }
            Map<String, JsonElement> changed = new LinkedHashMap<>(installation);
            if (post) {
                changed.putAll(body);
                if (path.endsWith("/cancel")) changed.put("state", JsonElementKt.JsonPrimitive("cancelled"));
                if (path.endsWith("/confirm-additional-sensor")) changed.put("acknowledge_additional_sensor", JsonElementKt.JsonPrimitive(true));
                installation = new JsonObject(changed);
            } else if ("awaiting_first_reading".equals(text(installation.get("state")))) {
                // The sensor's first reading arrives after this look: the installation is then installed.
                String at = java.time.Instant.ofEpochSecond(now()).toString();
                changed.put("state", JsonElementKt.JsonPrimitive("ready"));
                changed.put("first_reading_at", JsonElementKt.JsonPrimitive(at));
                changed.put("commissioned_at", JsonElementKt.JsonPrimitive(at));
            }
            documents.put("/v1/facilities/installations/" + parts[4], new JsonObject(changed));
            return new Reply(200, new JsonObject(Map.of("installation", installation)));
        }
        return null;
    }

    /** The id of the organisation that holds the building. */
    private String organizationOf(String buildingId) {
        for (JsonElement building : (JsonArray) ((JsonObject) documents.get("/v1/facilities/buildings")).get("buildings")) {
            if (text(((JsonObject) building).get("id")).equals(buildingId)) return text(((JsonObject) building).get("organization_id"));
        }
        return null;
    }

    /** Whether the user installs sensors for the organisation (is among its installers). */
    private boolean installer(String organizationId, String userId) {
        for (JsonElement organization : (JsonArray) ((JsonObject) documents.get("/v1/facilities/organizations")).get("organizations")) {
            JsonObject fields = (JsonObject) organization;
            if (text(fields.get("id")).equals(organizationId)) return fields.get("installers").toString().contains("\"" + userId + "\"");
        }
        return false;
    }

    /** Whether the record's name holds the search q (any name without one). */
    private static boolean matches(JsonObject fields, String q) {
        return q == null || q.isBlank() || text(fields.get("name")).toLowerCase().contains(java.net.URLDecoder.decode(q, StandardCharsets.UTF_8).trim().toLowerCase());
    }

    /** What was sent, with a new id and the given field set (if it has a value). */
    private JsonObject record(JsonObject body, String key, String value) {
        Map<String, JsonElement> fields = new LinkedHashMap<>(body);
        fields.put("id", JsonElementKt.JsonPrimitive(++nextId));
        if (value != null) fields.put(key, JsonElementKt.JsonPrimitive(value));
        else fields.putIfAbsent(key, JsonElementKt.JsonPrimitive(0));
        return new JsonObject(fields);
    }

    /** Adds the item to the list under key of the document at path. */
    private void append(String path, String key, JsonElement item) {
        Map<String, JsonElement> document = new LinkedHashMap<>(documents.get(path) instanceof JsonObject ? (JsonObject) documents.get(path) : Map.of());
        List<JsonElement> items = new ArrayList<>(document.get(key) instanceof JsonArray ? (JsonArray) document.get(key) : List.of());
        items.add(item);
        document.put(key, new JsonArray(items));
        documents.put(path, new JsonObject(document));
    }

    /**
     * A weather tile at zoom/x/y/scale.png: a square of 256 px times the scale, its colour taken from
     * the coordinates; none (null) past the manifest's maxzoom or outside the zoom's grid.
     */
    private byte[] tile(String route) throws IOException {
        String[] parts = route.replace(".png", "").split("/");
        int zoom = Integer.parseInt(parts[0]), x = Integer.parseInt(parts[1]), y = Integer.parseInt(parts[2]);
        int maxZoom = Integer.parseInt(text(((JsonObject) documents.get("/v1/mobile/weather-tiles/manifest")).get("maxzoom")));
        if (zoom > maxZoom || x >= 1 << zoom || y >= 1 << zoom) return null;
        int size = 256 * Integer.parseInt(parts[3]);
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(Objects.hash(zoom, x, y) & 0xffffff));
        graphics.fillRect(0, 0, size, size);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /**
     * A document's outdoor block (the boot's, or /v1/mobile/outdoor itself) as of now: what it observed, this hour; its
     * forecast's entries (their values in the data file's order), the hours that follow.
     */
    private static JsonElement outdoorAsOf(JsonElement document, Instant now) {
        JsonObject doc = (JsonObject) document;
        if (doc.get("payload") instanceof JsonObject && ((JsonObject) doc.get("payload")).get("outdoor") instanceof JsonObject) {
            Map<String, JsonElement> payload = new LinkedHashMap<>((JsonObject) doc.get("payload"));
            payload.put("outdoor", outdoorAsOf(payload.get("outdoor"), now));
            Map<String, JsonElement> boot = new LinkedHashMap<>(doc);
            boot.put("payload", new JsonObject(payload));
            return new JsonObject(boot);
        }
        if (!(doc.get("current") instanceof JsonObject) || !(doc.get("forecast") instanceof JsonArray)) return document;
        Instant hour = now.truncatedTo(ChronoUnit.HOURS);
        Map<String, JsonElement> current = new LinkedHashMap<>((JsonObject) doc.get("current"));
        current.replaceAll((key, value) -> key.endsWith("_observed_at") ? JsonElementKt.JsonPrimitive(hour.toString()) : value);
        List<JsonElement> forecast = new ArrayList<>();
        for (JsonElement item : (JsonArray) doc.get("forecast")) {
            Map<String, JsonElement> entry = new LinkedHashMap<>((JsonObject) item);
            entry.put("timestamp", JsonElementKt.JsonPrimitive(hour.plus(forecast.size() + 1, ChronoUnit.HOURS).toString()));
            forecast.add(new JsonObject(entry));
        }
        Map<String, JsonElement> outdoor = new LinkedHashMap<>(doc);
        outdoor.put("current", new JsonObject(current));
        outdoor.put("forecast", new JsonArray(forecast));
        return new JsonObject(outdoor);
    }

    /**
     * A document with each time that the data file gives as its age, an ISO-8601 duration ("-PT1M":
     * a minute ago, "PT0S": now), dated back from now.
     */
    private static JsonElement datedBack(JsonElement element, Instant now) {
        if (element instanceof JsonObject) {
            Map<String, JsonElement> fields = new LinkedHashMap<>((JsonObject) element);
            fields.replaceAll((key, value) -> datedBack(value, now));
            return new JsonObject(fields);
        }
        if (element instanceof JsonArray) {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) items.add(datedBack(item, now));
            return new JsonArray(items);
        }
        String age = text(element);
        return age != null && age.matches("-?PT(\\d+[HMS])+") ? JsonElementKt.JsonPrimitive(now.plus(java.time.Duration.parse(age)).toString()) : element;
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    private static String text(JsonElement element) {
        return element instanceof JsonPrimitive && !(element instanceof JsonNull) ? ((JsonPrimitive) element).getContent() : null;
    }

    private static JsonObject object(String... keysAndValues) {
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put(keysAndValues[i], JsonElementKt.JsonPrimitive(keysAndValues[i + 1]));
        }
        return new JsonObject(fields);
    }

    private static Reply error(int status, String code, String message) {
        return new Reply(status, object("error", code, "code", code, "message", message));
    }

    private static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }
}
