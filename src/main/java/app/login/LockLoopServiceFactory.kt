package app.login

import android.content.Context

/**
 * Passed to SingletonHolder so that it builds the single LockLoopService2 from a Context.
 */
object LockLoopServiceFactory : (Context) -> LockLoopService2 {
    override fun invoke(context: Context): LockLoopService2 {
        return LockLoopService2(context)
    }

}
