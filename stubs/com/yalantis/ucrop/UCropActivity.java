// Stand-in for uCrop's crop screen, which no registry serves in the form the app uses: it shows no
// editor and crops each photo of the request to the asked ratio around its centre (or keeps the
// whole photo when free-style cropping is on), shrinks it to the largest size, writes it as a JPEG
// and answers with one CutInfo per photo. The first photo goes to the request's destination, the
// others beside it.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.model.CutInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.UCropHelper;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri source = request.getParcelableExtra(UCropHelper.EXTRA_SOURCE);
        Uri destination = request.getParcelableExtra(UCropHelper.EXTRA_DESTINATION);
        UCropHelper.UCropOptions options = (UCropHelper.UCropOptions) request.getSerializableExtra(UCropHelper.EXTRA_OPTIONS);
        if (options == null) {
            options = new UCropHelper.UCropOptions();
        }
        ArrayList<String> paths = new ArrayList<>(options.selectedPaths);
        if (paths.isEmpty() && source != null) {
            paths.add(source.getPath());
        }
        float ratio = request.getFloatExtra(UCropHelper.EXTRA_ASPECT_Y, 0) > 0
                ? request.getFloatExtra(UCropHelper.EXTRA_ASPECT_X, 0) / request.getFloatExtra(UCropHelper.EXTRA_ASPECT_Y, 1) : 0;
        int maxWidth = request.getIntExtra(UCropHelper.EXTRA_MAX_WIDTH, Integer.MAX_VALUE);
        int maxHeight = request.getIntExtra(UCropHelper.EXTRA_MAX_HEIGHT, Integer.MAX_VALUE);
        File first = new File(destination != null ? destination.getPath() : new File(getCacheDir(), "crop.jpg").getPath());
        ArrayList<CutInfo> result = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            File out = i == 0 ? first : new File(first.getParentFile(), i + "_" + first.getName());
            Bitmap bitmap = BitmapFactory.decodeFile(paths.get(i));
            if (bitmap == null) {
                continue;
            }
            Bitmap cropped = crop(bitmap, options.freeStyleCropEnabled ? 0 : ratio, maxWidth, maxHeight);
            try (OutputStream stream = new FileOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, options.compressionQuality, stream);
                result.add(new CutInfo(paths.get(i), out.getPath()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        setResult(RESULT_OK, new Intent().putExtra(UCropHelper.EXTRA_CUT_INFO_LIST, result));
        finish();
    }

    static Bitmap crop(Bitmap bitmap, float ratio, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int x = 0;
        int y = 0;
        if (ratio > 0) {
            if (width > height * ratio) {
                int w = Math.round(height * ratio);
                x = (width - w) / 2;
                width = w;
            } else {
                int h = Math.round(width / ratio);
                y = (height - h) / 2;
                height = h;
            }
        }
        float scale = Math.min(1f, Math.min((float) maxWidth / width, (float) maxHeight / height));
        Bitmap cut = Bitmap.createBitmap(bitmap, x, y, width, height);
        if (scale < 1f) {
            cut = Bitmap.createScaledBitmap(cut, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        return cut;
    }
}
