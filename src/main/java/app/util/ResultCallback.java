package app.util;

import java.util.ArrayList;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

public interface ResultCallback {
    /**
     * accumulator is a raw ArrayList, so element types are not compile-checked.
     */
    void onResult(KeyPath keyPath, int depth,
                  ArrayList accumulator, KeyPath currentPartialKeyPath);
    void onUpdate(LottieValueCallback callback, Object property);
}
