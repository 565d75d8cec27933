package app.util;

import java.util.ArrayList;

import values.ValueCallback;

public interface ResultCallback {
    /**
     * mutableSurfaces is a raw ArrayList, so element types are not compile-checked.
     */
    void onResult(Element largestOutputSize, int photoOutputLatencyPerPixel,
                  ArrayList mutableSurfaces, Element targetViewSize);
    void onUpdate(ValueCallback captureSessionRecreating, Object status);
}
