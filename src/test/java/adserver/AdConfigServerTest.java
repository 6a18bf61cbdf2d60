package adserver;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;

public class AdConfigServerTest {

    private static String post(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void answersTheConfigAndRecordsTheDownloadCount() throws Exception {
        File config = new File("src/test/resources/ads/main.json");
        AdConfigServer server = new AdConfigServer(config, 0);
        try {
            assertEquals(Files.readString(config.toPath()), post(server.url() + "/ads/main.json", "packagename=com.example"));
            post(server.url() + "/appmanage/downloadcount.php", "packagename=com.example");
            assertEquals(Collections.singletonList("com.example"), server.downloadCounts);
        } finally {
            server.stop();
        }
    }
}
