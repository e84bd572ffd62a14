/*
 * Counts time up or down in fixed steps and reports each step to a listener on the main thread.
 * The Observable from createTimer emits again after each step delay, and a shared elapsed-time
 * field advances only while the state is running, so pausing just stops that field from moving.
 * startCount subscribes, pauseCount and resumeCount switch the state, and resetCount disposes the
 * subscription and rebuilds the Observable for the next start. After bindLifecycle, the timer is
 * disposed on destroy, and when auto start/resume is set it pauses on stop and resumes on resume.
 */
package com.callavio.card.order.list.buy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The constructor's time and unit are read only in init to set the total, so changing these
 * properties later does nothing; resetCount(time, unit) is the way to change the total.
 */
class TimeCounter(var time: Long,
                  var unit: TimeUnit,
                  var isCountDown: Boolean =false) :LifecycleObserver {

    private var mAutoStartResume :Boolean =false     //自动开始 继续

    private val TIME_STATE_RUNNING = 1    //状态 运行
    private var TIME_STATE_STOP = 0      //状态 停止
    private val TIME_STATE_PAUSED = 2    //状态 暂停

    private var mStepTime : Long = 1000L   //倒计时步长时间 默认为1秒种

    private var mTimerState = 0    //当前状态

    /**
     * Elapsed milliseconds, changed on the timer's background thread and by reset and startCount,
     * which is why the state checks and updates are wrapped in synchronized(this).
     */
    private var mCurTime:Long = 0

    private var mTolTime: Long  = 0   //设定剩余时间总时长

    private var mDisposable: Disposable? = null

    private var mTimerCounterListener: TimerCounterListener? = null

    private var mCounter: Observable<Long>

    init {
        mTolTime = unit.toMillis(time)
        mCounter = createTimer(mTolTime)
    }

    /**
     * 设置计数器步长时间
     */
    fun setStepTime(time :Long, unit: TimeUnit){
      // The step is used both as the delay between emissions and as the amount added per tick, but
      // the delay is fixed when the Observable is built, so a new step reaches the delay only
      // after resetCount rebuilds it.
      mStepTime = unit.toMillis(time)
    }



    /**
     * 创建计数器，主要控制递增
     */
    private fun createTimer(timeMilliSeconds: Long): Observable<Long> {

         // Example with a 3 s total, a 1 s step and countdown mode: subscribing ticks 3000 and
         // sets mCurTime to 1000. The next emission maps to 2000, then mCurTime becomes 2000, the
         // next maps to 1000, then mCurTime becomes 3000. The next maps to 0, which makes the
         // subscriber in startCount reset and call onComplete.
         return Observable.just(timeMilliSeconds).delay(mStepTime,TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .repeatUntil { //到达设定的次数或者是人为停止
                synchronized(this) {
                    // Runs after each emission. While paused, the loop still repeats every step
                    // but mCurTime stays the same, so the values repeat and startCount skips their
                    // onTick.
                    if (mTimerState == TIME_STATE_RUNNING) mCurTime += mStepTime //只有在运行状态下时间才会累加
                    // The bound is one step past the total so that the final value, 0 in countdown
                    // or the total when counting up, is still emitted before the loop ends.
                    mCurTime >= (mTolTime + mStepTime) || mTimerState == TIME_STATE_STOP
                }
            }.map{ if (isCountDown) mTolTime - mCurTime else mCurTime }   //倒计时模式下转化为剩余时间
            .doOnSubscribe{
                if (mTimerCounterListener != null) {
                    // The start value is reported and the count moved one step ahead only when a
                    // listener is set, so the first delayed emission already shows one step
                    // passed.
                    mTimerCounterListener!!.onTick(if (isCountDown) mTolTime else 0, mTolTime)
                    mCurTime += mStepTime
                }
            }
            .observeOn(AndroidSchedulers.mainThread())  //回到主线程回调

    }

    /**
     * 开始计时
     */
    fun startCount() {
        //如果是暂停的话 继续, 未运行则开始订阅
        if (mTimerState == TIME_STATE_PAUSED) {
            resumeCount()
        } else if (mTimerState != TIME_STATE_RUNNING) {
            // Only a stopped counter subscribes here; calling this while running does nothing.
            mTimerState = TIME_STATE_RUNNING
            //订阅生产的事件
            mDisposable = mCounter.subscribe { l ->
                if (mTimerCounterListener != null) {
                    if (isCountDown) {
                        if (l <= 0) {
                            // Resetting first disposes this subscription and rebuilds the
                            // Observable, so the listener's onComplete can call startCount again.
                            resetCount()
                            mTimerCounterListener!!.onComplete()
                        } else if (mTimerState == TIME_STATE_RUNNING) {
                            mTimerCounterListener!!.onTick(l, mTolTime)
                        }
                    } else {
                        if (l >= mTolTime) {
                            resetCount()
                            mTimerCounterListener!!.onComplete()
                        } else if (mTimerState == TIME_STATE_RUNNING) {
                            mTimerCounterListener!!.onTick(l, mTolTime)
                        }
                    }
                }
            }
        }
    }

    /**
     * 暂停计数
     */
    fun pauseCount() {
        // Only the state changes; the subscription stays alive and keeps emitting each step
        // without adding time.
        synchronized(this) { mTimerState = TIME_STATE_PAUSED }
    }

    /**
     * 继续计数
     */
    fun resumeCount() {
        if (mDisposable != null) {
            // This only continues a paused, live subscription and never starts a stopped counter.
            if (!mDisposable!!.isDisposed && mTimerState == TIME_STATE_PAUSED) {
                mTimerState = TIME_STATE_RUNNING
            }
        }
    }

    /**
     * 重置计数器
     */
    fun resetCount() {
        resetCount(mTolTime, TimeUnit.MILLISECONDS)
    }

    /**
     * 是否处于运行状态，暂停的时候也是false
     */
    fun isRunning(): Boolean {
        return if (mDisposable != null) {
            !mDisposable!!.isDisposed && mTimerState == TIME_STATE_RUNNING
        } else false
        //如果已经销毁或者处于暂停状态 也是false
    }

    /**
     * 重置计数器 可以实时修改时间
     */
    fun resetCount( time :Long, unit :TimeUnit) {
        //如果正在计时
        if (mDisposable != null) {
            //如果状态不事已销毁则 手动销毁
            if (!mDisposable!!.isDisposed) {
                mDisposable!!.dispose() //手动销毁
            }
        }
        //使已销毁或者为活动状态处于计数的对象强引用为null
        synchronized(this) {
            mCurTime = 0L
            mDisposable = null
            mTolTime = unit.toMillis(time)
            //重置后停止计数
            mTimerState = TIME_STATE_STOP
        }
        // Rebuilt so that the next startCount uses the new total and the current step delay.
        mCounter = createTimer(mTolTime)
    }

    /**
     * 销毁时回调
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        if (mDisposable != null) {
            if (!mDisposable!!.isDisposed) {
                mDisposable!!.dispose()
                mDisposable = null
            }
        }
        mTimerState = TIME_STATE_STOP
    }

    /**
     * 响应生命周期的自动开始 继续 与 暂停
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun autoResume() {
        // Because resumeCount only continues a paused counter, returning to the foreground never
        // starts a counter that was not started.
        if (mAutoStartResume) resumeCount()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun autoStop() {
        if (mAutoStartResume) pauseCount()
    }

    /**
     * 设置监听事件
     */
    fun setTimerCounterListener( mTCL: TimerCounterListener?) {
        mTimerCounterListener = mTCL
    }

    /**
     * 获取当前已计时间
     */
    fun getCurTime()=mCurTime


    /**
     * 操作逻辑
     */
    interface TimerCounterListener {
        /**
         *  计时
         * @param curTime 当前时间（基于计时模式获取的时间还是剩余的）
         * @param tolTime 总时间
         */
        fun onTick(curTime:Long, tolTime:Long)

        /**
         * 完成计时
         */
        fun  onComplete()
    }

    /**
     * 绑定生命周期 控制声明周期时，自动暂停和销毁计时器
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner){
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Read only by the ON_RESUME and ON_STOP handlers; release on destroy runs whatever this is
     * set to.
     */
    fun setAutoStartResume( auto :Boolean) {
        mAutoStartResume = auto
    }
 }
