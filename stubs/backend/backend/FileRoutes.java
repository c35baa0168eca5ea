package backend;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static backend.Backend.obj;

/**
 * Files: STS credentials for the BOS client, the BOS object PUTs (path style, /v1/bucket/key),
 * the multipart file upload, reading stored files back, the APK download, and solid-colour
 * placeholder images for the catalog (/img/rrggbb.png).
 */
final class FileRoutes {

    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private FileRoutes() {
    }

    static void register(Backend b) {
        Store st = b.store;

        b.route("GET", "/services/fileservice/api/bos/sts-token/acl", c -> {
            Store.User u = c.user();
            String token = UUID.randomUUID().toString();
            String folder = "receipt/" + u.id;
            st.stsFolders.put(token, folder);
            return obj("accessKeyId", "ak-" + u.id, "secretAccessKey", UUID.randomUUID().toString().replace("-", ""),
                    "sessionToken", token, "folder", folder, "endpoint", c.base(), "bucket", st.data.get("bosBucket"));
        });
        // The BOS client with path-style access sends PUT /v1/<bucket>/<key> (with a CNAME endpoint, /v1/<key>).
        b.route("PUT", "/v1/{path*}", c -> {
            // Only the x-bce-security-token header and the key's folder prefix are checked here,
            // and the request's Authorization signature is never read, so any signature passes;
            // real BOS verifies that signature against the issued secret key and rejects the PUT
            // if it does not match.
            String folder = st.stsFolders.get(String.valueOf(c.header("x-bce-security-token")));
            String bucket = st.data.get("bosBucket").getAsString();
            String key = c.var("path").startsWith(bucket + "/") ? c.var("path").substring(bucket.length() + 1) : c.var("path");
            if (folder == null || !key.startsWith(folder + "/")) {
                throw new Backend.Fail(403, "AccessDenied");
            }
            byte[] body = c.body();
            put(st, bucket + "/" + key, c.header("Content-Type"), body);
            String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
            c.ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
            return null;
        });
        b.route("GET", "/v1/{path*}", c -> file(st, c.var("path")));
        b.route("POST", "/services/fileservice/api/file/v1/{path*}", c -> {
            c.user();
            String type = String.valueOf(c.header("Content-Type"));
            int at = type.indexOf("boundary=");
            if (at < 0) {
                throw new Backend.Fail(400, "请使用 multipart/form-data 上传");
            }
            String text = new String(c.body(), StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(at + 9).replace("\"", "");
            for (String part : text.split(Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0 || !part.substring(0, headEnd).contains("name=\"file\"")) {
                    continue;
                }
                String head = part.substring(0, headEnd);
                Matcher name = FILENAME.matcher(head);
                String fileName = name.find() ? name.group(1) : "file";
                String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
                String partType = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        partType = line.substring(13).trim();
                    }
                }
                byte[] bytes = part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                String key = "files/" + c.var("path") + "/" + st.nextId() + ext;
                put(st, key, partType, bytes);
                return obj("data", obj("url", Backend.BASE + "/" + key, "size", bytes.length));
            }
            throw new Backend.Fail(400, "缺少上传的文件");
        });
        b.route("GET", "/files/{path*}", c -> file(st, "files/" + c.var("path")));

        b.route("GET", "/services/cms-service/api/client/apk/download", c -> {
            JsonObject v = st.data.getAsJsonObject("version");
            if (!v.get("id").getAsString().equals(c.q("id"))) {
                throw new Backend.Fail(404, "安装包不存在");
            }
            ByteArrayOutputStream apk = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(apk);
            zip.putNextEntry(new ZipEntry("version.json"));
            zip.write(v.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.close();
            return new Backend.Raw("application/vnd.android.package-archive", apk.toByteArray());
        });
        b.route("GET", "/img/{name}", c -> {
            Matcher m = Pattern.compile("([0-9a-fA-F]{6})\\.png").matcher(c.var("name"));
            if (!m.matches()) {
                throw new Backend.Fail(404, "Not Found");
            }
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Integer.parseInt(m.group(1), 16);
            for (int i = 0; i < 64 * 64; i++) {
                img.setRGB(i % 64, i / 64, rgb);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return new Backend.Raw("image/png", png.toByteArray());
        });
    }

    private static void put(Store st, String key, String type, byte[] bytes) {
        st.files.put(key, bytes);
        st.fileTypes.put(key, type == null ? "application/octet-stream" : type);
    }

    private static Backend.Raw file(Store st, String key) {
        byte[] bytes = st.files.get(key);
        if (bytes == null) {
            throw new Backend.Fail(404, "文件不存在");
        }
        return new Backend.Raw(st.fileTypes.get(key), bytes);
    }
}
