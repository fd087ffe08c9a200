// Stands in for the online PDF conversion service (the REST API that app/convert and
// repository/RepositoryLocal call): a local HTTP server on 127.0.0.1 with the same four calls,
// doing the work itself through Conversions.
package converterserver;

import android.content.Context;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * GET  /v1/start/{tool}      -> {"server": "127.0.0.1:port", "task": id}
 * POST /v1/upload            multipart: task, and the file (the other part, named by its filename) -> {"server_filename": name}
 * POST /v1/process           form: tool (pdfoffice, officepdf, compress), task, files[0][server_filename],
 *                            files[0][filename], output_filename, convert_to, compression_level -> {"download_filename", ...}
 * GET  /v1/download/{task}   the result's bytes, with Content-Length.
 * The "server" answered by start is this server's host:port, which the client uses as the host of the later calls.
 */
public final class ConverterServer {
    private static final class Task {
        File upload;
        String filename;
        File output;
        String outputName;
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final File dir;
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();

    private ConverterServer(HttpServer server, ExecutorService executor, File dir) {
        this.server = server;
        this.executor = executor;
        this.dir = dir;
    }

    /** Starts the server on 127.0.0.1:port (0 takes any free port); context is for the PDF library's resources. */
    public static ConverterServer start(Context context, int port) throws IOException {
        PDFBoxResourceLoader.init(context);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "converter-server");
            thread.setDaemon(true);
            return thread;
        });
        ConverterServer converter = new ConverterServer(http, executor, Files.createTempDirectory("converter").toFile());
        http.createContext("/v1/", converter::handle);
        http.setExecutor(executor);
        http.start();
        return converter;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** What the client takes as its base URL: http://127.0.0.1:port */
    public String getBaseUrl() {
        return "http://" + getHost();
    }

    /** The host:port that /v1/start answers as "server". */
    public String getHost() {
        return "127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        File[] files = dir.listFiles();
        if (files != null) for (File file : files) file.delete();
        dir.delete();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        try {
            if (method.equals("GET") && path.startsWith("/v1/start/")) {
                String task = UUID.randomUUID().toString().replace("-", "");
                tasks.put(task, new Task());
                json(exchange, 200, "server", getHost(), "task", task);
            } else if (method.equals("POST") && path.equals("/v1/upload")) {
                upload(exchange);
            } else if (method.equals("POST") && path.equals("/v1/process")) {
                process(exchange);
            } else if (method.equals("GET") && path.startsWith("/v1/download/")) {
                Task task = tasks.get(path.substring("/v1/download/".length()));
                if (task == null || task.output == null) {
                    json(exchange, 404, "error", "no processed file for this task");
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + task.outputName + "\"");
                exchange.sendResponseHeaders(200, task.output.length());
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(task.output.toPath(), out);
                }
            } else {
                json(exchange, 404, "error", "no such call: " + method + " " + path);
            }
        } catch (Exception e) {
            json(exchange, 400, "error", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String taskId = null, filename = null;
        byte[] content = null;
        for (int at = text.indexOf(boundary); at >= 0; ) {
            int next = text.indexOf("\r\n" + boundary, at + boundary.length());
            int headersEnd = text.indexOf("\r\n\r\n", at);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, at, headersEnd - at, StandardCharsets.UTF_8);
            String partName = attribute(headers, "name");
            String partFile = attribute(headers, "filename");
            byte[] value = java.util.Arrays.copyOfRange(body, headersEnd + 4, next);
            if (partFile != null || !"task".equals(partName)) {
                filename = partFile != null ? partFile : partName;
                content = value;
            } else if ("task".equals(partName)) {
                taskId = new String(value, StandardCharsets.UTF_8).trim();
            }
            at = next + 2;
        }
        Task task = taskId == null ? null : tasks.get(taskId);
        if (task == null || content == null) {
            json(exchange, 400, "error", task == null ? "unknown task" : "no file part");
            return;
        }
        String serverFilename = UUID.randomUUID() + extension(filename, ".");
        task.upload = new File(dir, serverFilename);
        task.filename = filename;
        Files.write(task.upload.toPath(), content);
        json(exchange, 200, "server_filename", serverFilename);
    }

    private void process(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        Task task = tasks.get(String.valueOf(form.get("task")));
        if (task == null || task.upload == null || !task.upload.getName().equals(form.get("files[0][server_filename]"))) {
            json(exchange, 400, "error", "unknown task or server_filename");
            return;
        }
        String tool = String.valueOf(form.get("tool"));
        String filename = form.containsKey("files[0][filename]") ? form.get("files[0][filename]") : task.filename;
        String ext;
        File output = new File(dir, task.upload.getName() + ".out");
        if (tool.equals("compress")) {
            ext = "pdf";
            Conversions.compress(task.upload, output, String.valueOf(form.get("compression_level")));
        } else if (tool.equals("officepdf")) {
            ext = "pdf";
            Conversions.officeToPdf(task.upload, extension(filename, ""), output);
        } else if (tool.equals("pdfoffice")) {
            ext = String.valueOf(form.get("convert_to")).toLowerCase();
            Conversions.pdfToOffice(task.upload, ext, output);
        } else {
            json(exchange, 400, "error", "unknown tool: " + tool);
            return;
        }
        String outputFilename = form.get("output_filename");
        task.output = output;
        task.outputName = (outputFilename != null ? outputFilename : "output") + "." + ext;
        json(exchange, 200, "download_filename", task.outputName, "filesize", task.upload.length(),
                "output_filesize", output.length(), "status", "TaskSuccess");
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf("; " + name + "=\"");
        return at < 0 ? null : headers.substring(at + name.length() + 4, headers.indexOf('"', at + name.length() + 4));
    }

    private static String extension(String filename, String dot) {
        int at = filename == null ? -1 : filename.lastIndexOf('.');
        return at < 0 ? "" : dot + filename.substring(at + 1).toLowerCase();
    }

    private static void json(HttpExchange exchange, int code, Object... pairs) throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        byte[] bytes = new Gson().toJson(map).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
