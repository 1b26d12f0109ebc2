/*
 * Callback that receives a boolean once an animation has ended.
 */
package main.kotlne.com.myapplication.view;

public interface AnimationEndListener {

    void end(boolean flag);
}
