// Stand-in for GSYVideoPlayer's shot listener (GSYVideoShotListener, named VideoShotListener in this
// app), which no registry serves: receives a frame taken from the video.
package unnamed;

import android.graphics.Bitmap;

public interface VideoShotListener {
    void onShot(Bitmap bitmap);
}
