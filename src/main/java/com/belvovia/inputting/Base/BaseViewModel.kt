/*
 * Empty ViewModel base that serves as the upper bound for BaseFragment.createViewModel.
 */
package com.belvovia.inputting.Base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
}
