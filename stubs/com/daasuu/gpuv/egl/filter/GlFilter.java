// Stand-in for com.daasuu.gpuv (GPUVideo-android, not served by Maven Central): the plain filter,
// which draws video frames unchanged. Only the members the app calls.
package com.daasuu.gpuv.egl.filter;

public class GlFilter {
    public GlFilter() {
    }
}
