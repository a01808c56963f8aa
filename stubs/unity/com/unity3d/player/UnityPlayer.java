// Stand-in for the Unity engine's UnityPlayer: UnitySendMessage hands a message to a method of a game
// object in the game's scripts. Here it prints each message and keeps it, for the example and the tests.
package com.unity3d.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnityPlayer
{
	// Every message as "gameObject.method(message)", oldest first.
	public static final List<String> messages = new CopyOnWriteArrayList<String>();

	/**
	 * Unlike Unity's, this records; no script runs.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message)
	{
		String line = gameObject + "." + method + "(" + message + ")";
		System.out.println("Unity receives " + line);
		messages.add(line);
	}
}
