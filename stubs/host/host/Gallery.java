/*
 * Stand-in for the device's gallery and photo picker, the app that the system's "choose an image" request opens:
 * it holds screenshots (solid-colour PNG files, one colour each); the user picks some of them, which answers the
 * app's last request with their file uris, as the picker returns several at once, or shares some into the app.
 */
package host;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

public class Gallery {
    private static final int[] COLOURS = {0xe94e3c, 0x3d8af7, 0x2fb36b, 0xf46b19};

    private Gallery() {
    }

    /** The uris of the gallery's first count screenshots (at most four). */
    public static ArrayList<Uri> screenshots(int count) {
        ArrayList<Uri> uris = new ArrayList<>();
        try {
            File dir = Files.createTempDirectory("screenshots").toFile();
            for (int n = 0; n < count; n++) {
                BufferedImage image = new BufferedImage(108, 192, BufferedImage.TYPE_INT_RGB);
                for (int p = 0; p < 108 * 192; p++) image.setRGB(p % 108, p / 108, COLOURS[n]);
                File file = new File(dir, "Screenshot_" + (n + 1) + ".png");
                ImageIO.write(image, "png", file);
                uris.add(Uri.fromFile(file));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return uris;
    }

    /** The user shares the first count screenshots from the gallery into the app, as the gallery's share menu sends them. */
    public static void share(Host host, int count) {
        host.open(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/png").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, screenshots(count)));
    }

    /** The user picks the first count screenshots in the picker the current screen opened. */
    public static void pick(Host host, int count) {
        Intent request = null;
        for (Intent i : host.outside) {
            if (Intent.ACTION_CHOOSER.equals(i.getAction()) || Intent.ACTION_GET_CONTENT.equals(i.getAction())) request = i;
        }
        if (request == null) throw new IllegalStateException("the app opened no photo picker");
        host.outside.remove(request);
        ClipData picked = null;
        for (Uri uri : screenshots(count)) {
            if (picked == null) picked = new ClipData("screenshots", new String[]{"image/png"}, new ClipData.Item(uri));
            else picked.addItem(new ClipData.Item(uri));
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(host.current()).receiveResult(request, Activity.RESULT_OK, result);
        host.settle();
    }
}
