package com.netease.yunxin.kit.chatkit.ui.model

import java.io.Serializable

/**
 * @param code 128000说明检测成功，其他为可疑或不合规 129000覆盖
 * @param suggestion 建议：0:正常，1:可疑，2：不合规
 * @param type 不合规内容类型：1: 涉政，2: 涉黄，3: 涉赌，4: 暴恐， 5: 违禁，6: 广告，7: 谩骂，8: 灌水，9: 其它，100: 返回参数错误
 * @param version 内容互动反垃圾版本号
 * @param taskId 检测任务id
 * @param status 回调结果类型：0：正常，1：回调第一阶段(检测到敏感词,判定为不合规的内容已经覆盖为“内容由于违规被管理员屏蔽")
 */
class AntiSpamResBean(code: Int, suggestion: Int, type: String, version: String, taskId: String, status: Int) : Serializable {
  /**
   * All fields are fixed at construction and there are no setters, so an instance is read-only
   * once it has been serialized or passed along.
   */
  private val code: Int = code
  private val suggestion: Int = suggestion
  private val type: String = type
  private val version: String = version
  private val taskId: String = taskId
  /**
   * status 1 means the offending content has already been replaced by the blocked-content text.
   */
  private val status: Int = status

  fun getCode(): Int {
    return code
  }

  fun getSuggestion(): Int {
    return suggestion
  }

  fun getType(): String {
    return type
  }

  fun getVersion(): String {
    return version
  }

  fun getTaskId(): String {
    return taskId
  }

  fun getStatus(): Int {
    return status
  }
}
