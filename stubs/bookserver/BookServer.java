package bookserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;

/**
 * Stand-in for the app's book server, which can't be had here: a small HTTP server on 127.0.0.1
 * that computes its answers from books.tsv beside this file.
 * GET /tags?channel=ID                                a channel's category tags
 * GET /books?id=ID[&finished=Y|N]&page=P&size=S        a page of a channel's or category's books
 * GET /author?name=NAME&page=P&size=S                  {"avatar": URL, "books": [a page]}
 * GET /avatar/FILE                                     an author's avatar image
 * Start alone from the project's root: java -cp target/classes bookserver.BookServer [port]
 */
public class BookServer {

    private static final Path DIR = Paths.get("stubs", "bookserver");

    private final List<String[]> rows = new ArrayList<>();

    private final HttpServer server;

    private BookServer(int port) throws IOException {
        for (String line : Files.readAllLines(DIR.resolve("books.tsv")))
            if (!line.startsWith("#"))
                rows.add(line.split("\t"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                handle(exchange);
            }
        });
    }

    public static BookServer start(int port) throws IOException {
        BookServer bookServer = new BookServer(port);
        bookServer.server.start();
        return bookServer;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("book server on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String json = null;
        if (path.equals("/tags")) {
            StringJoiner tags = new StringJoiner(",", "[", "]");
            for (String[] row : rows("tag", 1, query.get("channel")))
                tags.add("{\"id\":" + quote(row[2]) + ",\"name\":" + quote(row[3]) + "}");
            json = tags.toString();
        } else if (path.equals("/books")) {
            // A channel's id stands for all its categories.
            Set<String> categories = new HashSet<>();
            for (String[] tag : rows("tag", 0, "tag"))
                if (tag[1].equals(query.get("id")) || tag[2].equals(query.get("id")))
                    categories.add(tag[2]);
            List<String[]> books = new ArrayList<>();
            for (String[] book : rows("book", 0, "book"))
                if (categories.contains(book[2]) && (query.get("finished") == null || book[3].equals(query.get("finished"))))
                    books.add(book);
            json = page(books, query);
        } else if (path.equals("/author")) {
            for (String[] author : rows("author", 1, query.get("name")))
                json = "{\"avatar\":" + quote("http://" + exchange.getRequestHeaders().getFirst("Host") + "/avatar/" + author[2])
                        + ",\"books\":" + page(rows("book", 5, author[1]), query) + "}";
        } else if (path.startsWith("/avatar/") && Files.isRegularFile(DIR.resolve(path.substring(1)))) {
            send(exchange, "image/png", Files.readAllBytes(DIR.resolve(path.substring(1))));
            return;
        }
        if (json == null)
            exchange.sendResponseHeaders(404, -1);
        else
            send(exchange, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private List<String[]> rows(String type, int column, String value) {
        List<String[]> found = new ArrayList<>();
        for (String[] row : rows)
            if (row[0].equals(type) && row[column].equals(value))
                found.add(row);
        return found;
    }

    private static String page(List<String[]> books, Map<String, String> query) {
        int size = Integer.parseInt(query.getOrDefault("size", "10"));
        int from = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * size;
        StringJoiner page = new StringJoiner(",", "[", "]");
        for (String[] book : books.subList(Math.min(from, books.size()), Math.min(from + size, books.size())))
            page.add("{\"id\":" + quote(book[1]) + ",\"name\":" + quote(book[4]) + ",\"author\":" + quote(book[5]) + "}");
        return page.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null)
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        return query;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
