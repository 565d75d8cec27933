package app.ralnotor

/**
 * The wait while a game's background processes are cleared: the same wait as SettingsApplyTimer.
 */
typealias GameLaunchTimer = SettingsApplyTimer
