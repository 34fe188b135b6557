// Test stand-in for native EGL and, through ANSWER, the GPU.
package javax.microedition.khronos.egl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

public abstract class EGLContext {
	public static final InvocationHandler ANSWER = (proxy, method, args) -> {
		if (args != null) for (Object arg : args) {
			if (arg instanceof int[]) ((int[]) arg)[0] = 1;
			if (arg instanceof IntBuffer) ((IntBuffer) arg).put(0, 1);
		}
		Class<?> type = method.getReturnType();
		return type == int.class ? 1 : type == boolean.class ? true : type == String.class ? "OpenGL ES 2.0" : null;
	};

	/**
	 * The platform's EGLContext.getEGL returns the native EGL; this stub returns a proxy answering
	 * every call through ANSWER (ints 1, booleans true, null objects).
	 */
	public static EGL getEGL() {
		return (EGL) Proxy.newProxyInstance(EGL.class.getClassLoader(), new Class<?>[] {EGL10.class}, ANSWER);
	}
}
