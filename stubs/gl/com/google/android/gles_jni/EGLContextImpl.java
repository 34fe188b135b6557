// Test stand-in for the platform's EGL context, with no native GL.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;

public class EGLContextImpl extends EGLContext {
	public EGLContextImpl(long context) {
	}
}
