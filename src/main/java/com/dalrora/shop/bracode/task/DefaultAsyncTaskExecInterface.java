package com.dalrora.shop.bracode.task;

import android.os.AsyncTask;

/**
 * Runs each task on AsyncTask's thread pool, so tasks started together run side by side.
 */
public final class DefaultAsyncTaskExecInterface implements AsyncTaskExecInterface {

  @Override
  public <T> void execute(AsyncTask<T,?,?> task, T... args) {
    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
  }

}
