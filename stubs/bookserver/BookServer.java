package bookserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the app's book server, which can't be had here: HTTP on 127.0.0.1, answers from
 * books.tsv: /tags?channel=ID, /books?id=ID[&finished=Y|N]&page=P&size=S (a channel's id stands
 * for its categories), /author?name=NAME&page=P&size=S {"avatar", "books"}, /avatar/FILE.
 */
public class BookServer {

    private static final Path DIR = Paths.get("stubs", "bookserver");

    private final List<String[]> rows;

    private final HttpServer server;

    public BookServer(int port) throws IOException {
        rows = Files.readAllLines(DIR.resolve("books.tsv")).stream().filter(line -> !line.startsWith("#"))
                .map(line -> line.split("\t")).collect(Collectors.toList());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private Stream<String[]> rows(String type, int column, String value) {
        return rows.stream().filter(row -> row[0].equals(type) && row[column].equals(value));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&"))
            query.put(pair.replaceAll("=.*", ""), pair.replaceAll("^[^=]*=?", ""));
        String id = query.get("id"), finished = query.get("finished");
        String json = null;
        if (path.equals("/tags"))
            json = rows("tag", 1, query.get("channel")).map(tag -> "{\"id\":\"" + tag[2] + "\",\"name\":\"" + tag[3] + "\"}")
                    .collect(Collectors.joining(",", "[", "]"));
        else if (path.equals("/books"))
            json = page(query, book -> rows("tag", 2, book[2]).anyMatch(tag -> tag[1].equals(id) || tag[2].equals(id))
                    && (finished == null || finished.equals(book[3])));
        else if (path.equals("/author"))
            json = rows("author", 1, query.get("name")).findFirst().map(author -> "{\"avatar\":\"http://" + exchange.getRequestHeaders().getFirst("Host")
                    + "/avatar/" + author[2] + "\",\"books\":" + page(query, book -> book[5].equals(author[1])) + "}").orElse(null);
        Path image = DIR.resolve(path.substring(1));
        byte[] body = json != null ? json.getBytes(StandardCharsets.UTF_8)
                : path.startsWith("/avatar/") && Files.isRegularFile(image) ? Files.readAllBytes(image) : null;
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null)
            exchange.getResponseBody().write(body);
        exchange.close();
    }

    private String page(Map<String, String> query, Predicate<String[]> filter) {
        int size = Integer.parseInt(query.get("size"));
        return rows.stream().filter(row -> row[0].equals("book") && filter.test(row))
                .skip((Integer.parseInt(query.get("page")) - 1L) * size).limit(size)
                .map(book -> "{\"id\":\"" + book[1] + "\",\"name\":\"" + book[4] + "\",\"author\":\"" + book[5] + "\"}")
                .collect(Collectors.joining(",", "[", "]"));
    }
}
