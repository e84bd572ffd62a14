/*
 * Counts down time seconds in one-second ticks and publishes the milliseconds left through
 * timeLeft, then -1 on finish. The timer starts at construction only when time is positive and is
 * cancelled in onCleared.
 */
package com.callavio.card.rate.viewmodel

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CountTimerViewModel(val time:Long): ViewModel() {

    private val _timeData = MutableLiveData<Long>()
    val timeLeft: LiveData<Long> get() = _timeData
    /**
     * For time 3 the timer runs 3000 ms, so observers see falling values and finally -1.
     */
    val countDownTimer: CountDownTimer = object : CountDownTimer(1000 * time, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            _timeData.value = millisUntilFinished
        }

        override fun onFinish() {
            _timeData.value = -1
        }
    }

    init {
        countDownTimer.cancel()
        if (time > 0){
            countDownTimer.start()
        }
    }

    override fun onCleared() {
        super.onCleared()
        countDownTimer.cancel()
    }
}
