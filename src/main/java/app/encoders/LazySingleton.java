/*
 * Creates one LazySingleton on the first getInstance() call, guarded by the class lock.
 */
package app.encoders;

public final class LazySingleton {
   public static LazySingleton instance = null;

   public static synchronized LazySingleton getInstance() {
      if (instance == null) {
         instance = new LazySingleton();
      }

      return instance;
   }
}
