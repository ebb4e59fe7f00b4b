/*
 * Shows a short toast on the stored activity saying the video is unavailable.
 */
package org.cocos2dx.cpp;

import android.widget.Toast;

final class ShowMessageTask implements Runnable {
    @Override
    public void run() {
        Toast.makeText(ADActivity.activity, "Video is not available right now. Please try again later.", Toast.LENGTH_SHORT).show();
    }
}
