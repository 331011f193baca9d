/*
 * Adds no members and inherits errorMessage and launchRequest from BaseViewModel.
 */
package com.obvario.nnzwyh.viewmodel;

public final class MineViewModel extends BaseViewModel {


}
