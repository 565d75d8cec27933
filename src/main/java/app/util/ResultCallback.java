package app.util;

import java.util.ArrayList;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

public interface ResultCallback {
    /**
     * mutableSurfaces is a raw ArrayList, so element types are not compile-checked.
     */
    void onResult(KeyPath largestOutputSize, int photoOutputLatencyPerPixel,
                  ArrayList mutableSurfaces, KeyPath targetViewSize);
    void onUpdate(LottieValueCallback captureSessionRecreating, Object status);
}
