package com.talritor.lockphone.bean

/**
 * The Alipay SDK's payV2 answer (a map); resultStatus "9000" means paid.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
}
