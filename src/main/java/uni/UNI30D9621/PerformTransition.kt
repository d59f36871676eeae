/*
 * Runs queued enter or leave transitions. Every call queues its status, but only one loop drains
 * the queue at a time. For each entry the loop emits the before- event, applies the eventName
 * class, then applies the -to class, skipping an entry whose status changed mid-wait.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

suspend fun performTransition(
  status: ObjectRef<String>,
  newStatus: String,
  transitionQueue: Ref<UTSArray<String>>,
  isTransitioning: BooleanRef,
  isTransitionEnd: BooleanRef,
  emitEvent: (eventName: String) -> Unit,
  eventName: String,
  sleep: () -> UTSPromise<Unit>,
  getClassNames: (name: String) -> Map<String, String>,
  name: Ref<String>,
  inited: Ref<Boolean>,
  display: Ref<Boolean>,
  classes: Ref<String>,
  options: UseTransitionOptions,
  duration: Number,
  timeoutId: ObjectRef<Number>,
  finished: () -> Unit,
) {
  // Asking for the current status again does nothing and queues nothing.
  if (status.element == newStatus) return
  transitionQueue.value.push(newStatus)
  // A loop is already draining the queue and will pick this entry up.
  if (isTransitioning.element) return
  isTransitioning.element = true
  // isTransitionEnd stays true until the end timer below clears it.
  isTransitionEnd.element = true
  while ((transitionQueue.value.length > 0)) {
    val next = transitionQueue.value.shift()!!
    status.element = next
    emitEvent("before-$eventName")
    // The loop waits five sleep ticks before touching classes, so a newer status queued meanwhile
    // can take over.
    repeat(5) {
      await(sleep())
    }
    // nextTick后status可能会变化
    if (status.element != next) continue
    // nextTick后再更新样式，保证样式转换
    val classNames: Map<String, String> = getClassNames(name.value)
    inited.value = true
    display.value = true
    classes.value = classNames[eventName]!!
    emitEvent(eventName)
    options.onNextTick?.invoke(eventName)?.let { await(it) }
    await(sleep())
    // 可能由于外层循环导致nextTick后status变化，此时不再添加过渡效果类
    if (status.element != next) continue
    classes.value = classNames["$eventName-to"]!!
    // finished runs after duration only when the status is leave.
    if (status.element == "leave") {
      setTimeout(finished, duration)
    }
  }
  // This cancels any earlier end timer, so only the latest drain can clear isTransitionEnd.
  clearTimeout(timeoutId.element)
  val lastStatus = status.element
  // For example, a duration of 300 gives a 240 check that clears the flag only if the queue is
  // empty and the status is unchanged.
  timeoutId.element = setTimeout(fun(){
    if (numberEquals(transitionQueue.value.length, 0) && status.element == lastStatus) {
      isTransitionEnd.element = false
    }
  }, duration * 0.8)
  isTransitioning.element = false
}
