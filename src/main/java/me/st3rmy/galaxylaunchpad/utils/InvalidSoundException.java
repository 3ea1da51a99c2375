/*
 * Checked exception that SoundUtils throws and catches itself for an unknown sound name.
 */
package me.st3rmy.galaxylaunchpad.utils;

public class InvalidSoundException extends Exception {
    public InvalidSoundException(String message) {
        super(message);
    }
}
