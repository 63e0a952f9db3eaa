/*
 * Subclasses Getui's PushService without changes, so it inherits all of the SDK's behavior.
 */
package cn.lorvira.app.push

import com.igexin.sdk.PushService

class GeTuiPushService : PushService()
