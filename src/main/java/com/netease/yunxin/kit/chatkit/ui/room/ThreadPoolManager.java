/*
 * Runs submitted tasks on a shared thread pool in two stages. addTask puts each task on an
 * unbounded queue, and a dispatcher loop running inside the pool takes tasks from it and executes
 * them. When the pool is full, the rejection handler puts the task back on that queue so it is
 * dispatched again. cancelThread removes tasks that have not yet started.
 */
package com.netease.yunxin.kit.chatkit.ui.room;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

  public static ThreadPoolManager threadPoolManager = new ThreadPoolManager();

  public static ThreadPoolManager getInstance() {
    return threadPoolManager;
  }

  private int corePoolSize;
  private int maximumPoolSize;
  private long keepAliveTime;
  private TimeUnit unit;
  private LinkedBlockingQueue<Runnable> workQueue;
  private ThreadFactory threadFactory;
  private ThreadPoolExecutor executor;

  public ThreadPoolManager() {
    corePoolSize = Runtime.getRuntime().availableProcessors();
    // With 4 processors this gives 4 core threads and at most 9 threads, and one of them is held
    // permanently by the dispatcher loop.
    maximumPoolSize = corePoolSize * 2 + 1;
    keepAliveTime = 10;
    unit = TimeUnit.HOURS;
    workQueue = new LinkedBlockingQueue<>();
    threadFactory = Executors.defaultThreadFactory();

    // Tasks beyond the busy core threads wait in a queue of 5. Once that is full, extra threads
    // start up to the maximum, and only after that is a task rejected.
    executor = new ThreadPoolExecutor(corePoolSize,
            maximumPoolSize,
            keepAliveTime,
            unit,
            new ArrayBlockingQueue<>(5),
            new RejectedExecutionHandler() {
              @Override
              public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                // Rejected tasks go back to the work queue to be dispatched again
                addTask(r);
              }
            });
    // Field initializers run before the constructor body, so runnable is already set here.
    executor.execute(runnable);
  }

  // Dispatcher loop: moves queued tasks into the executor
  private Runnable runnable = new Runnable() {
    @Override
    public void run() {
      // The loop never ends. An exception is printed and the next task is taken, so one failed
      // execute does not stop dispatching.
      while (true) {
        try {
          Runnable runnable = workQueue.take();
          executor.execute(runnable);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  };

  public void addTask(Runnable runnable) {
    if (runnable == null) {
      return;
    }
    workQueue.add(runnable);
  }

  //不期望再执行该任务时使用
  public void cancelThread(Runnable runnable) {

    if (runnable != null && executor != null) {
      // This removes a task still waiting in workQueue or the executor's queue, not one already
      // running.
      workQueue.remove(runnable);
      executor.remove(runnable);
    }
  }
}
