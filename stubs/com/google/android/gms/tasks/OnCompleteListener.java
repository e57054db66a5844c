/* Stand-in for Google Play services' tasks (com.google.android.gms.tasks), a sign-in service that can't be had here. */
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
