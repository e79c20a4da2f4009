/*
 * Runs an AsyncTask with typed arguments; each implementation decides how execution happens.
 */
package com.dalrora.shop.bracode.task;

import android.os.AsyncTask;

public interface AsyncTaskExecInterface {
  <T> void execute(AsyncTask<T,?,?> task, T... args);
}
