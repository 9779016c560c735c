/*
 * Stand-in for the UC game SDK's event receiver: a type only, never made by the project.
 */
package cn.uc.gamesdk.unity3d;

public class SdkEventReceiverImpl {
}
