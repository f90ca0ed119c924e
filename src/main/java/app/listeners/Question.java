package app.listeners;

/**
 * One Yes or No question with the share of players who answer yes, from 0 to 100.
 */
public class Question {

    public String text;
    public int percent;

    public Question(String text, int percent) {
        this.text = text;
        this.percent = percent;
    }
}
