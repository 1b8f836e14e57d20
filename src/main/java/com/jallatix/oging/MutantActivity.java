package com.jallatix.oging;

/**
 * Shows the changed hexagram. Its code holds only 1s and 2s, so ResultsActivity shows that one
 * hexagram and no change.
 */
public class MutantActivity extends ResultsActivity {
}
