package app.login

import android.content.Context

/**
 * Passed to SingletonHolder so that it builds the single CustodyChecker from a Context.
 */
object CustodyCheckerFactory : (Context) -> CustodyChecker {
    override fun invoke(context: Context): CustodyChecker {
        return CustodyChecker(context)
    }

}
