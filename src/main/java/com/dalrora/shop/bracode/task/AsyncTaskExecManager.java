/*
 * Builds a PlatformSupportManager for AsyncTaskExecInterface, passing the interface type and a
 * DefaultAsyncTaskExecInterface instance.
 */
package com.dalrora.shop.bracode.task;

public final class AsyncTaskExecManager extends PlatformSupportManager<AsyncTaskExecInterface> {

  public AsyncTaskExecManager() {
    super(AsyncTaskExecInterface.class, new DefaultAsyncTaskExecInterface());
  }

}
