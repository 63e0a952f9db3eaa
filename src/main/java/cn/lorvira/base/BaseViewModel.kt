/*
 * Empty open ViewModel that other view models can extend.
 */
package cn.lorvira.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
}
