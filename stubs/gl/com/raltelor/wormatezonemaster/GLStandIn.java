// Test stand-in for the GPU, as GL10 and GL20.
package com.raltelor.wormatezonemaster;

import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Proxy;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

class GLStandIn {
	static final Object GL = Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL10.class, GL20.class}, EGLContext.ANSWER);
}
