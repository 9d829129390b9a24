/*
 * Stand-in for the operator's opcode server, a web service that can't be had here. It answers
 * GET <path of the URL><opcode> with {"host": ..., "port": ...} for each opcode listed as
 * opcode=host:port in stubs/opcodes.properties, and 404 for any other opcode. It listens on this
 * machine, on the port of the URL it is given.
 */
package opcodeserver;

import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class OpcodeServer {

    /** Starts the server for an opcode server URL such as http://localhost:8089/opcode/. */
    public static HttpServer start(String url) throws IOException {
        Properties opcodes = new Properties();
        try (Reader reader = new FileReader("stubs/opcodes.properties")) {
            opcodes.load(reader);
        }
        URI uri = URI.create(url);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", uri.getPort()), 0);
        server.createContext(uri.getPath(), exchange -> {
            String opcode = exchange.getRequestURI().getPath().substring(uri.getPath().length());
            String[] hostAndPort = opcodes.getProperty(opcode, "").split(":");
            if (hostAndPort.length != 2) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = ("{\"host\": \"" + hostAndPort[0] + "\", \"port\": " + hostAndPort[1] + "}")
                        .getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
