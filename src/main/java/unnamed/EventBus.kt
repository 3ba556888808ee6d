/*
 * Keeps one process-wide PublishSubject of PushMessage2 and attaches observers to it. Subscribing
 * first hands the observer and a decoded tag to the dispatcher's entry check. It then obtains a
 * Scheduler through CallDispatcher2 and applies it to the subject with the observe-on entry.
 * Finally it subscribes the observer to the returned Observable, all by dispatch ids rather than
 * direct calls.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject

object EventBus {

    /**
     * A PublishSubject does not replay, so an observer receives only items emitted after its
     * subscription.
     */
    val observable: PublishSubject<PushMessage2> = PublishSubject.create()

    fun subscribe(observer: Observer<PushMessage2>) {
        val tag = StringDecoder.decodeString(1150558293, 126271358, byteArrayOf(), 1835500229, -2122477210, false)
        // Array sizes and slots are picked from decoded values at runtime
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeText(-1228605801, -1235878044, byteArrayOf(110), -939722123,
                    false).toInt() <= 3) 2 else 3)
        args[if (StringDecoder.decodeText(-683252161, byteArrayOf(13), -455777791, 368958799, false).toInt() > 1) 1
            else 0] = observer
        args[if (StringDecoder.decodeValue(byteArrayOf(34), -369022789, 454679866, false).toInt() > 0) 1
            else 0] = tag
        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.ENTRY_CHECK_ID, args)
        // This request carries an array of length 0 or 1 with no element set. Only its length
        // depends on the decoded value.
        val scheduler = CallDispatcher2.dispatch(null, CallDispatcher2.SCHEDULER_ID,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeText(-683252161, byteArrayOf(13), -455777791, 368958799,
                        false).toInt() > 1) 1 else 0)) as Scheduler
        val observeOnArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue(byteArrayOf(34), -369022789, 454679866, false).toInt() > 0) 1 else 0)
        observeOnArgs[if (StringDecoder.decodeText(-683252161, byteArrayOf(13), -455777791, 368958799,
                false).toInt() > 1) 1 else 0] = scheduler
        // The observer is attached to the Observable returned here, not to the subject directly,
        // so it must be fetched before the subscribe dispatch.
        val scheduled = CallDispatcher2.dispatch(observable, CallDispatcher2.OBSERVE_ON_ID,
            observeOnArgs) as Observable<*>
        val subscribeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue(byteArrayOf(34), -369022789, 454679866, false).toInt() > 0) 1 else 0)
        subscribeArgs[if (StringDecoder.decodeText(-683252161, byteArrayOf(13), -455777791, 368958799,
                false).toInt() <= 1) 0 else 1] = observer
        CallDispatcher2.dispatch(scheduled, CallDispatcher2.SUBSCRIBE_ID, subscribeArgs)
    }
}
