/*
 * Checked exception that ParticleUtils throws and catches itself for an unknown effect name.
 */
package me.st3rmy.galaxylaunchpad.utils;

public class InvalidParticleException extends Exception {
    public InvalidParticleException(String message) {
        super(message);
    }
}
