// Test stand-in for the platform's EGL context, without the native GL the real one loads.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;

public class EGLContextImpl extends EGLContext {
	public EGLContextImpl(long context) {
	}
}
