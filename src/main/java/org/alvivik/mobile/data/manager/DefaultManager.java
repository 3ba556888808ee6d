package org.alvivik.mobile.data.manager;

import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.alvivik.mobile.CommonRepository;
import org.alvivik.mobile.domain.task.Task;
import org.alvivik.mobile.exception.IllegalImplementException;
import org.alvivik.mobile.exception.TemporaryException;

/**
 * Dispatcher thread: request() queues tasks in mTaskQueue and run() hands them one at a time to a
 * fixed-size pool, so callers never block on task execution.
 */
public class DefaultManager extends Thread
{
    // TaskManager 초기화
    protected static int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
    protected static final int KEEP_ALIVE_TIME = 1;
    protected static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;

    // Task 처리에 사용할 쓰레드
    protected ThreadPoolExecutor mThreadPoolExecutor;

    // TaskQueue의 상태 변경을 위한 변수 (boolean은 atomic하다)
    protected volatile boolean isLive = false;

    // Task 요청을 받을 대기큐 (empty일 경우 block)
    protected BlockingQueue<Runnable> mTaskQueue = new LinkedBlockingQueue<Runnable>();

    // Task 요청에 담긴 Param에 데이터소스 invoke시 이용
    protected HashMap<String,Object> mDataSource;

    /**
     * Core and max are both NUMBER_OF_CORES and the pool queue is unbounded, so the pool never
     * grows past the core count (4 cores gives 4 threads). The keep-alive time does not apply to
     * core threads by default.
     */
    protected DefaultManager()
    {
        // ThreadManager 초기화
        mThreadPoolExecutor = new ThreadPoolExecutor(
                NUMBER_OF_CORES
                , NUMBER_OF_CORES
                , KEEP_ALIVE_TIME
                , KEEP_ALIVE_TIME_UNIT
                , new LinkedBlockingQueue<Runnable>());

        mDataSource = new HashMap<String,Object>();
    }

    // (parameter setter)
    protected void addDataSources(Object... object)
    {
        // Sources are keyed by simple class name, so a later source of the same class name
        // replaces an earlier one. A null argument throws NullPointerException.
        for (Object obj : object)
            mDataSource.put(obj.getClass().getSimpleName(),obj);
    }

    // Task Queue -> ThreadPool(내부적으로 처리)
    @Override
    public void run()
    {
        isLive = true;
        // isLive is checked only between takes; shutdown() interrupts a blocked take() so the loop
        // can end.
        while (isLive)
            try
            {
                // 큐가 비어있을 경우, 블락되면서 대기
                mThreadPoolExecutor.execute(mTaskQueue.take());
            }
            catch (NullPointerException ne)
            {
                CommonRepository.getLogUtil().error("TaskManager 실행중 오류 발생",ne);
            }
            catch (InterruptedException ie)
            {
                // An interrupt is only logged, and the loop keeps waiting while isLive is true.
                CommonRepository.getLogUtil().error("TaskManager 실행중 오류 발생",ie);
            }
            catch (RejectedExecutionException re)
            {
                CommonRepository.getLogUtil().error("TaskManager 실행중 오류 발생",re);
            }
    }

    // Task 요청 접수
    public void request(Runnable runnable) throws IllegalImplementException, TemporaryException
    {
        try
        {
            // Task 파라미터 주입(매개변수 이용)
            Task task = (Task)runnable;
            // Inject before queueing so the task already holds its data sources when a pool thread
            // runs it. A non-Task runnable fails the cast above.
            task.inject(mDataSource);
            mTaskQueue.add(task);
        }
        catch (ClassCastException | NullPointerException | IllegalArgumentException e)
        {
            String messageParam = runnable == null? "null" : runnable.getClass().getSimpleName();
            throw new IllegalImplementException("잘못된 파라메터(runnable="+messageParam+") 전달",e);
        }
        catch (IllegalStateException e)
        {
            // add() throws IllegalStateException only when the queue is full, which for an
            // unbounded LinkedBlockingQueue means Integer.MAX_VALUE entries.
            throw new TemporaryException("유효하지 않은 상태",e);
        }
    }

    public void shutdown()
    {
        isLive = false;
        interrupt();
        mThreadPoolExecutor.shutdown();
    }

}
