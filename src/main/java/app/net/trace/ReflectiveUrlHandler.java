/*
 * Opens URL connections by reflectively constructing a connection class chosen when the handler is
 * built, so a subclass only has to supply its default port. The constructor walks the given class
 * names and keeps the (URL, int, Proxy) and (URL, int) constructors from the first class where
 * neither lookup throws ClassNotFoundException. Both openConnection variants pass the URL and
 * getDefaultPort() to one of those constructors, and any reflective failure comes out as an
 * IOException.
 */
package app.net.trace;

import app.crash.NativeUtil;
import app.diag.ByteFormatter;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public abstract class ReflectiveUrlHandler extends URLStreamHandler {

    /**
     * Parameter order must match the arguments given to newInstance in openConnection(URL, Proxy):
     * URL, port, proxy.
     */
    public static final Class<?>[] FULL_ARG_TYPES = {URL.class, int.class, Proxy.class};
    public static final Class<?>[] SHORT_ARG_TYPES = {URL.class, int.class};

    public Constructor<?> proxyConstructor;
    public Constructor<?> plainConstructor;

    public ReflectiveUrlHandler(String[] handlerClassNames) throws ClassNotFoundException {
        // Use the first class that provides both connection constructors.
        for (String className : handlerClassNames) {
            try {
                proxyConstructor = ByteFormatter.findConstructor(className, FULL_ARG_TYPES);
                plainConstructor = ByteFormatter.findConstructor(className, SHORT_ARG_TYPES);
                proxyConstructor.setAccessible(true);
                plainConstructor.setAccessible(true);
                break;
            } catch (ClassNotFoundException e) {
                // Both fields are cleared so a class whose second lookup failed does not leave its
                // first constructor paired with nothing, or with one from another class.
                proxyConstructor = null;
                plainConstructor = null;
            }
        }
        // Both are still null when the name array is empty or every class failed a lookup.
        if (proxyConstructor == null || plainConstructor == null) {
            throw new ClassNotFoundException(NativeUtil.get(4260));
        }
    }

    @Override
    public URLConnection openConnection(URL url) throws IOException {
        try {
            return (URLConnection) plainConstructor.newInstance(url, getDefaultPort());
        } catch (InstantiationException e) {
            e.getMessage();
            // The new IOException has no message and no cause, so the reflective error does not
            // reach the caller.
            throw new IOException();
        } catch (IllegalAccessException e) {
            e.getMessage();
            throw new IOException();
        } catch (IllegalArgumentException e) {
            e.getMessage();
            throw new IOException();
        } catch (InvocationTargetException e) {
            e.getMessage();
            throw new IOException();
        }
    }

    @Override
    public URLConnection openConnection(URL url, Proxy proxy) throws IOException {
        // A null proxy is treated as no proxy and goes through the two-argument constructor.
        if (proxy == null) {
            return openConnection(url);
        }
        try {
            return (URLConnection) proxyConstructor.newInstance(url, getDefaultPort(), proxy);
        } catch (InstantiationException e) {
            e.getMessage();
            throw new IOException();
        } catch (IllegalAccessException e) {
            e.getMessage();
            throw new IOException();
        } catch (IllegalArgumentException e) {
            e.getMessage();
            throw new IOException();
        } catch (InvocationTargetException e) {
            e.getMessage();
            throw new IOException();
        }
    }

    @Override
    public abstract int getDefaultPort();
}
