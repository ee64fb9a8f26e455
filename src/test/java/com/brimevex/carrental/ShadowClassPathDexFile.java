package com.brimevex.carrental;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * On a device ARouter.init finds the route tables (com.alibaba.android.arouter.routes.*) by
 * opening the installed APK as a DexFile and reading its class names. A JVM host has no dex, so
 * under Robolectric a DexFile, whatever file it is opened on, lists the classes of the class path
 * instead: the app's own classes and those of its libraries, as the APK would hold them. Set for
 * every test in robolectric.properties.
 */
@Implements(DexFile.class)
public class ShadowClassPathDexFile extends ShadowDexFile {

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() {
        List<String> classNames = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                addDirectoryClasses(file.toPath(), classNames);
            } else if (file.isFile() && entry.endsWith(".jar")) {
                addJarClasses(file, classNames);
            }
        }
        return Collections.enumeration(classNames);
    }

    @Implementation
    protected void close() {
    }

    private static void addDirectoryClasses(Path root, List<String> classNames) {
        try (Stream<Path> paths = Files.walk(root)) {
            paths.map(path -> root.relativize(path).toString())
                    .filter(name -> name.endsWith(".class"))
                    .forEach(name -> classNames.add(toClassName(name.replace(File.separatorChar, '/'))));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void addJarClasses(File jar, List<String> classNames) {
        try (JarFile jarFile = new JarFile(jar)) {
            for (Enumeration<JarEntry> entries = jarFile.entries(); entries.hasMoreElements(); ) {
                String name = entries.nextElement().getName();
                if (name.endsWith(".class") && !name.startsWith("META-INF/")) {
                    classNames.add(toClassName(name));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "com/a/B$C.class" is the class "com.a.B$C". */
    private static String toClassName(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }
}
