// Stand-in for CameraFragment (com.github.florent37.camerafragment), not served by any registry here: no camera hardware is driven; a photo is what the fragment's view shows, saved as JPEG to the asked file.
package com.github.florent37.camerafragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.github.florent37.camerafragment.configuration.Configuration;
import com.github.florent37.camerafragment.listeners.CameraFragmentControlsAdapter;
import com.github.florent37.camerafragment.listeners.CameraFragmentResultAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Drives no camera hardware, unlike the library: the configuration is stored but never read, and a
 * capture draws the fragment's own black view into a JPEG, writes it synchronously, then calls
 * onPhotoTaken before returning.
 */
public class CameraFragment extends Fragment implements CameraFragmentApi {
    private Configuration configuration;
    private CameraFragmentControlsAdapter controlsListener;

    public static CameraFragment newInstance(Configuration configuration) {
        CameraFragment fragment = new CameraFragment();
        fragment.configuration = configuration;
        return fragment;
    }

    public void setControlsListener(CameraFragmentControlsAdapter listener) { controlsListener = listener; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout preview = new FrameLayout(inflater.getContext());
        preview.setBackgroundColor(Color.BLACK);
        return preview;
    }

    @Override
    public void takePhotoOrCaptureVideo(CameraFragmentResultAdapter resultListener, String directoryPath, String fileName) {
        if (controlsListener != null) controlsListener.lockControls();
        View view = getView();
        int w = view != null && view.getWidth() > 0 ? view.getWidth() : 480;
        int h = view != null && view.getHeight() > 0 ? view.getHeight() : 640;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (view != null) view.draw(new Canvas(bitmap));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File dir = new File(directoryPath);
        dir.mkdirs();
        File file = new File(dir, fileName + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes.toByteArray());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        if (controlsListener != null) controlsListener.unLockControls();
        resultListener.onPhotoTaken(bytes.toByteArray(), file.getAbsolutePath());
    }
}
