/*
 * Looks a method up once, in the constructor, and then calls it each time invoke is used.
 * HiddenWifiManager builds a new one for every call.
 */
package com.google.glass.hidden;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a method that the platform hides from the SDK, found by name and parameter types through
 * reflection.
 */
public class MethodInvoker {

  private final Object target;
  private final Method method;

  /**
   * Finds the method {@code methodName} taking {@code parameterTypes} on the class of
   * {@code target}.
   *
   * @throws NoSuchMethodException if the class has no such method
   */
  public MethodInvoker(Object target, String methodName, Class<?>... parameterTypes)
      throws NoSuchMethodException {
    this.target = target;
    // getMethod sees only public methods, inherited ones included, and matches parameter types
    // exactly, so int.class and Integer.class find different methods.
    this.method = target.getClass().getMethod(methodName, parameterTypes);
    // Lets the call go through even when the method's declaring class is not public.
    this.method.setAccessible(true);
  }

  /**
   * Calls the method on the target with {@code args}.
   *
   * @return what the method returns (null for void)
   * @throws InvocationTargetException if the method throws
   * @throws IllegalAccessException if the method may not be called
   */
  public Object invoke(Object... args) throws InvocationTargetException, IllegalAccessException {
    // A primitive result comes back boxed, and an exception thrown by the method arrives wrapped
    // in InvocationTargetException.
    return method.invoke(target, args);
  }
}
