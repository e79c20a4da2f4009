package com.dalrora.shop.bracode.task;

/**
 * Hands out the implementation of an interface that the platform supports. This app runs on
 * platforms that all take the default implementation.
 */
public abstract class PlatformSupportManager<T> {

  private final Class<T> managedInterface;
  private final T defaultImplementation;

  protected PlatformSupportManager(Class<T> managedInterface, T defaultImplementation) {
    this.managedInterface = managedInterface;
    this.defaultImplementation = defaultImplementation;
  }

  public final T build() {
    return managedInterface.cast(defaultImplementation);
  }

}
