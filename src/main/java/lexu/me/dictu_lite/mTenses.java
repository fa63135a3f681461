/*
 * Builds a screen that lists the tense topics and, when a row is tapped, starts another activity
 * that carries that topic's HTML lesson text. Twelve instance string fields hold the lessons.
 * onCreate first reads the default shared preferences to choose a theme, the full-screen flag and
 * the window brightness, then builds a ListView filled from a string-array resource through
 * mArrayAdapter. The click listener maps the row position, 0 to 11, to one lesson field and sends
 * it under the extra key mdata to myListWebView. The row order in the string array must match the
 * order of the switch cases, or a tap opens the wrong lesson.
 */
package lexu.me.dictu_lite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import lexu.me.objects.mArrayAdapter;

/*
 * Lists the tense topics, applies the saved theme, screen flags and brightness,
 * and opens the chosen tense's page in a web view.
 */
public class mTenses extends Activity {

    // HTML page explaining the Past Simple tense
    String PastSimple = "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\">" +
            "<h3>The Past Simple Tense <br/> Прошедшее простое время</h3>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">Past Simple Tense в общем смысле обозначает действие, совершившееся в прошлом.</p>" +

            "<center><h4>Образование Past Simple Tense</h4></center>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">Существует два вида глаголов: правильные (regular) и неправильные (irregular). Past " +
            "Simple правильных глаголов образуется путем прибавления во всех лицах окончания -ed к форме инфинитива:</p>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">to live – lived; to work – worked; to expect – expected.</p>" +

            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"><strong>Пример:</strong><br/>I passed the exam yesterday.</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">Окончание -ed произносится [d], [t] или [id]: lived, worked, expected.</p>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">Правила образования и чтения окончания -ed см. приложение Правила образования и чтения -ed</p>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">Past Simple неправильных глаголов образуется не по правилу, такие формы нужно запомнить " +
            "(Cм. Таблица неправильных глаголов):</p>" +

            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">" +
            "to speak – spoke; to begin – began; to sell – sold; to lose – lost." +
            "<br/><strong>Пример:</strong><br/>We bought a new car yesterday.</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">Вопросительная форма как правильных, так и неправильных глаголов образуется при помощи " +
            "вспомогательного глагола to do в прошедшем времени (did) и формы инфинитива смыслового глагола " +
            "(без to), причем вспомогательный глагол ставится перед подлежащим:</p>" +

            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong>" +
            "<br/>Did I work?" +
            "<br/>Did he work?" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">В специальном вопросе вспомогательный глагол ставится перед подлежащим, а перед " +
            "вспомогательным глаголом используется нужное вопросительное местоимение:</p>" +

            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong>" +
            "<br/>Where did I work?" +
            "<br/>Why did he work?" +
            "<br/>With whom did you work?" +
            "<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">В вопросе к подлежащему вопросительное местоимение who ставится перед сказуемым вместо " +
            "самого подлежащего (в данном вопросе нет вспомогательного глагола):</p>" +

            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong>" +
            "<br/>Who worked?" +
            "<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">Отрицательная форма как правильных, так и неправильных глаголов образуется при помощи " +
            "вспомогательного глагола to do в прошедшем времени (did), частицы not и формы инфинитива " +
            "смыслового глагола, причем not ставится после вспомогательного глагола:</p>" +

            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong>" +
            "<br/>I did not work." +
            "<br/>He did not work.<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">В вопросительно-отрицательной форме частица not ставится непосредственно после подлежащего.</p>" +

            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong>" +
            "<br/>Did I not work?" +
            "<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">В разговорной речи используется сокращение \"did not=didn't\"</p>" +

            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong>" +
            "<br/>Didn't I work?" +
            "<br/>I didn't work" +
            "<br/>" +
            "</div>" +

            "<center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";


    /**
     * HTML lesson on the Present Simple tense, sent when row 1 is tapped. It uses the same layout
     * as the other lesson fields: a blue heading block with the English and Russian names,
     * justified Russian paragraphs on how the form is built, and bordered light boxes of English
     * examples for statements, general and special questions, questions about the subject,
     * negatives and spoken contractions. All styling is inline, so the page's look travels inside
     * the string itself.
     */
    String PresentSimple = "<div align=\"center\" " +
            "style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\">" +
            "<h3>The Present Simple Tense <br/> Настоящее простое время</h3></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Present Simple Tense (настоящее простое время) в общем смысле обозначает действие, совершающееся в настоящем." +
            "</p><center><h4>Образование Present Simple Tense</h4></center>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Present Simple совпадает с формой инфинитива (без частицы to) во всех лицах, кроме 3-го лица единственного числа," +
            " принимающего окончание -s:" +
            "</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>I (we, you, they) work.<br/>He, she, it works.<br/></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Правила образования и чтения окончания -s см. Правила чтения и образования -s форм" +
            "</p><p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Вопросительная форма образуется при помощи вспомогательного глагола do в настоящем времени (do со всеми лицами," +
            " кроме 3-го лица ед. ч., с которым употребляется does) и формы инфинитива (без to) смыслового глагола, причем вспомогательный глагол ставится перед подлежащим:" +
            "</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong>" +
            "<br/>Do I work?<br/>Does he (she) work?<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В специальном вопросе вспомогательный глагол ставится перед подлежащим, а перед вспомогательным глаголом " +
            "используется нужное вопросительное местоимение:</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>Where do I work?<br/>Why does he work?<br/>With whom do you work?<br/>" +
            "</div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В вопросе к подлежащему вопросительное местоимение who ставится перед сказуемым вместо самого подлежащего " +
            "(в данном вопросе нет вспомогательного глагола, а смысловой глагол принимает форму 3 л. ед.ч., то есть окончание -s):</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>Who works?" +
            "<br/></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Отрицательная форма образуется при помощи вспомогательного глагола do в настоящем времени (do и does), частицы not и формы инфинитива смыслового глагола (без to)." +
            "</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>I do not work.<br/>He does not work.<br/>" +
            "</div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В вопросительно-отрицательной форме частица not ставится непосредственно после подлежащего:" +
            "</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>Do I not work?=Don't I work?<br/>Does he not work?=Doesn't he work?<br/>" +
            "</div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В разговорной речи используются сокращения" +
            "</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">" +
            "do not=don't<br/>does not=doesn't<br/>do you = d'you</div><br/>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>I don't work<br/>Don't I work?<br/>Doesn't he work?<br/>D'you work?<br/>" +
            "</div><center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";


	// HTML text for the Future Simple Tense lesson.
	String FutureSimple = 

	"<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\">" +
	"<h3>The Future Simple Tense <br/> Будущее простое время</h3>" +
	"</div>" +
	"<p align=\"justify\" style=\"text-indent: 10px;\">" +
	"Future Simple Tense (будущее простое время) в общем смысле обозначает действие, которое совершится в будущем." +
	"</p>" +
	"<center><h4>Образование Future Simple Tense</h4></center>" +
	"<p align=\"justify\" style=\"text-indent: 10px;\">" +
	"Future Simple образуется при помощи вспомогательных глаголов shall и will и формы инфинитива смыслового глагола (без to). " +
	"Shall употребляется с 1-м лицом единственного и множественного числа, a will с остальными лицами. " +
	"Однако в современном английском глагол will может употребляться во всех лицах и числах:" +
	"</p>" +
	"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
	"I (we) shall work<br/>" +
	"He (she, it, you, they) will work.<br/>" +
	"</div>" +
	"<p align=\"justify\" style=\"text-indent: 10px;\">" +
	"В вопросительной форме вспомогательный глагол ставится перед подлежащим:" +
	"</p>" +
	"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
	"Shall I (we) work?<br/>" +
	"Will he (you, they) work?<br/>" +
	"</div>" +
	"<p align=\"justify\" style=\"text-indent: 10px;\">" +
	"В специальном вопросе вспомогательный глагол ставится перед подлежащим, а перед вспомогательным глаголом " +
	"используется нужное вопросительное местоимение:" +
	"</p>" +
	"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
	"Where shall I work?<br/>" +
	"Why will he work?<br/>" +
	"With whom will you work?<br/>" +
	"</div>" +
	"<p align=\"justify\" style=\"text-indent: 10px;\">В вопросе к подлежащему вопросительное местоимение who ставится перед сказуемым вместо самого подлежащего:" +
	"</p>" +
	"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
	"Who will work?<br/>" +
	"</div>" +
	"<p align=\"justify\" style=\"text-indent: 10px;\">" +
	"Отрицательная форма образуется при помощи отрицательной частицы not, которая ставится после вспомогательного глагола:" +
	"</p>" +
	"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
	"I (we) shall not work.<br/>" +
	"He (you, they) will not work.<br/>" +
	"</div>" +
	"<p align=\"justify\" style=\"text-indent: 10px;\">В вопросительно-отрицательной форме частица not ставится непосредственно после подлежащего:" +
	"</p>" +
	"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
	"Shall I (we) not work?<br/>" +
	"Will he (you, they) not work?<br/>" +
	"</div>" +
	"<p align=\"justify\" style=\"text-indent: 10px;\">В разговорной речи используются сокращения</p>" +
	"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">" +
	"will='ll<br/>" +
	"shall='ll<br/>" +
	"</div><br/>" +
	"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
	"They'll work<br/>" +
	"shall not=shan't='ll not<br/>" +
	"I shan't work=I'll not<br/>" +
	"will not=won't='ll not<br/>" +
	"She won't work=She'll not work<br/>" +
	"Shan't I work?<br/>" +
	"Won't he work?<br/>" +
	"</div>" +
	"<center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";

	
	// HTML lesson text about the Past Continuous tense
	String PastContinous = "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; " +
			"outline:none; background-color:#5F82AA;\"><h3>The Past Continuous Tense <br/>" +
			" Прошедшее длительное время</h3></div><p align=\"justify\" style=\"text-indent: 10px;\">The Past Continuous Tense " +
			"(прошедшее длительное время) обозначает длительное действие, совершавшееся в определенный момент или отрезок " +
			"времени в прошлом.</p><center><h4>Образование Past Continuous Tense</h4></center><p align=\"justify\" " +
			"style=\"text-indent: 10px;\">Past Continuous образуется при помощи вспомогательного глагола to be в форме " +
			"прошедшего времени (was, were) и формы причастия настоящего времени (Present Participle) " +
			"смыслового глагола, т.е. глагола с окончанием -ing:</p><div align=\"center\" style=\"background-color: #E6ECF7; " +
			"padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
			"I was working<br/>We were working.<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">В " +
			"вопросительной форме вспомогательный глагол ставится перед подлежащим:</p><div align=\"center\" " +
			"style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: " +
			"solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Was I working?<br/>Were you working?<br/></div>" +
			"<p align=\"justify\" style=\"text-indent: 10px;\">В специальном вопросе вспомогательный глагол ставится перед " +
			"подлежащим, а перед вспомогательным глаголом используется нужное вопросительное местоимение:</p><div " +
			"align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: " +
			"solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Where was I working?<br/>" +
			"Why was he working?<br/>With whom were you working?<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">В " +
			"вопросе к подлежащему вопросительное местоимение who ставится перед сказуемым вместо самого " +
			"подлежащего (в данном вопросе всегда используется вспомогательный глагол was):</p><div align=\"center\" " +
			"style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: " +
			"solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Who was working?<br/></div><p align=\"justify\" " +
			"style=\"text-indent: 10px;\">Отрицательная форма образуется при помощи частицы not, которая ставится после " +
			"вспомогательного глагола:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; " +
			"border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>I was not working.<br/>" +
			"We were not working.<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">В вопросительно-отрицательной " +
			"форме частица not ставится непосредственно после подлежащего:</p><div align=\"center\" style=\"background-color: #E6ECF7; " +
			"padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
			"Was I not working? (Wasn’t I working?)<br/>Were we not working? (Weren’t we working?)<br/></div>" +
			"<p align=\"justify\" style=\"text-indent: 10px;\">В разговорной речи используются сокращения: </p>" +
			"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: " +
			"solid; border-color: #C6CDD7\">was not = wasn't<br/>were not = weren't<br/></div><br/><div align=\"center\" " +
			"style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
			"<strong>Пример:</strong><br/>I was not working. = I wasn't working.<br/>We were not working. – We weren't working.<br/>" +
			"Wasn't I working?<br/>Weren't we working?<br/></div><center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";


	// HTML text describing the Present Continuous tense.
	String PresentContinous = "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>The Present Continuous Tense <br/> Настоящее длительное время</h3></div>"
	+"<p align=\"justify\" style=\"text-indent: 10px;\">Present Continuous Tense (настоящее длительное время) обозначает длительное действие, совершающееся в настоящем.</p>"
	+"<center><h4>Образование Present Continuous Tense</h4></center>"
	+"<p align=\"justify\" style=\"text-indent: 10px;\">Present Continuous образуется при помощи вспомогательного глагола to be в настоящем времени (am, is, are) и формы причастия настоящего времени (Present Participle) смыслового глагола, т.е. глагола с окончанием -ing:</p>"
	+"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>I am working.<br/>He is working.<br/>We are working.<br/></div>"
	+"<p align=\"justify\" style=\"text-indent: 10px;\">В вопросительной форме вспомогательный глагол ставится перед подлежащим:</p>"
	+"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Am I working?<br/>Is he working?<br/>Are you working?<br/></div>"
	+"<p align=\"justify\" style=\"text-indent: 10px;\">В специальном вопросе вспомогательный глагол ставится перед подлежащим, а перед вспомогательным глаголом используется нужное вопросительное местоимение:</p>"
	+"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Where am I working?<br/>Why is he working?<br/>With whom are you working?<br/></div>"
	+"<p align=\"justify\" style=\"text-indent: 10px;\">В вопросе к подлежащему вопросительное местоимение who ставится перед сказуемым вместо самого подлежащего (в данном вопросе всегда используется вспомогательный глагол is):</p>"
	+"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Who is working?<br/></div>"
	+"<p align=\"justify\" style=\"text-indent: 10px;\">Отрицательная форма образуется при помощи частицы not, которая ставится после вспомогательного глагола:</p>"
	+"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>I am not working.<br/>He is not working.<br/>We are not working.<br/></div>"
	+"<p align=\"justify\" style=\"text-indent: 10px;\">В вопросительно-отрицательной форме частица not ставится непосредственно после подлежащего или перед подлежащим, образуя сокращенную форму вспомогательного глагола и частицы:</p>"
	+"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Am I not working?<br/>Is he not working? (Isn't he working?)<br/>Are we not working? (Aren't we working?)<br/></div>"
	+"<p align=\"justify\" style=\"text-indent: 10px;\">В разговорной речи используются сокращения:</p>"
	+"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">I am= I'm<br/>He (she, it) is =He's (she's, it's)<br/>We (you, they) are=we're (you're, they're)<br/>am not='m not<br/>is not= isn't='s not<br/>are not=aren't='re not<br/></div><br/>"
	+"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>He's working.<br/>He isn't working. = He's not working.<br/>Aren't they working?<br/></div>"
	+"<center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";

	/**
	 * HTML lesson on the Future Continuous tense, sent for row 5 and written as a single long
	 * literal. Every double quote inside the markup is escaped as a backslash quote. Removing one
	 * escape ends the Java string early and the class no longer builds, so edits to this line need
	 * care with those escapes.
	 */
	String FutureContinous = "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>The Future Continuous Tense <br/> Будущее длительное время</h3></div><p align=\"justify\" style=\"text-indent: 10px;\">The Future Continuous Tense (будущее длительное время) обозначает длительное действие, которое будет совершаться в определенный момент или отрезок времени в будущем.</p><center><h4>Образование Future Continuous Tense</h4></center><p align=\"justify\" style=\"text-indent: 10px;\">Future Continuous образуется при помощи вспомогательного глагола to be в форме будущего времени (shall be, will be) и формы причастия настоящего времени (Present Participle) смыслового глагола, т.е. глагола с окончанием –ing. Shall употребляется с 1-м лицом единственного и множественного числа, a will с остальными лицами. Однако в современном английском глагол will может употребляться во всех лицах и числах:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>I shall be working.<br/>He will be working.<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">В вопросительной форме первый вспомогательный глагол ставится перед подлежащим:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Shall I be working?<br/>Will he be working?<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">В специальном вопросе вспомогательный глагол ставится перед подлежащим, а перед вспомогательным глаголом используется нужное вопросительное местоимение:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Where shall I be working?<br/>Why will he be working?<br/>With whom will you be working?<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">В вопросе к подлежащему вопросительное местоимение who ставится перед сказуемым вместо самого подлежащего (в данном вопросе всегда используется вспомогательный глагол will):</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Who will be working?<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">Отрицательная форма образуется при помощи частицы not, которая ставится после первого вспомогательного глагола:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>I shall not be working.<br/>He will not be working.<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">В вопросительно-отрицательной форме частица not ставится непосредственно после подлежащего:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Shall I not be working?<br/>Will he not be working?<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">В разговорной речи используются сокращения:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">will='ll<br/>shall='ll<br/>They'll be working.<br/>shall not=shan't='ll not<br/>I shan't be working=I'll not be working.<br/>will=won't='ll not<br/></div><br/><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>She won't be working. = She'll not be working.<br/>Shan't I be working?<br/>Won't he be working?<br/></div><center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";

    /**
     * HTML lesson on the Past Perfect tense, sent for row 6. Besides the usual heading, rule
     * paragraphs and example boxes, it has a centred formula heading for had plus the third verb
     * form. The pieces are joined with + across many source lines, so a new block can be inserted
     * between any two pieces without touching the rest.
     */
    String PastPerfect = "<div align=\"center\" " +
            "style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\">" +
            "<h3>The Past Perfect Tense <br/> Прошедшее совершенное время</h3></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Past Perfect (прошедшее совершенное) используется для обозначения действия, совершившегося до " +
            "определенного момента в прошлом." +
            "</p>" +

            "<center><h4>Образование Past Perfect Tense</h4></center>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Past Perfect образуется при помощи вспомогательного глагола to have в форме прошедшего времени " +
            "(had) и формы причастия прошедшего времени смыслового глагола. Данную форму глагола также " +
            "называют \"третья форма глагола\" и обозначают условно как V3 (verb 3) . Для правильных глаголов это инфинитив " +
            "с окончанием –ed, для неправильных глаголов - третья колонка в Таблице неправильных глаголов." +
            "</p>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Общая формула выглядит следующим образом:" +
            "</p>" +

            "<center><h4>had + V3</h4></center>" +

            "<div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>" +
            "I had worked.<br/>" +
            "He had worked.<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В вопросительной форме вспомогательный глагол ставится перед подлежащим:" +
            "</p>" +

            "<div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>" +
            "Had I worked?<br/>" +
            "Had he worked?<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В специальном вопросе вспомогательный глагол ставится перед подлежащим, а перед вспомогательным глаголом " +
            "используется нужное вопросительное местоимение:" +
            "</p>" +

            "<div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>" +
            "Where had I worked?<br/>" +
            "Why had he worked?<br/>" +
            "With whom had you worked?<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В вопросе к подлежащему вопросительное местоимение who ставится перед сказуемым вместо самого подлежащего:" +
            "</p>" +

            "<div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>" +
            "Who had worked?<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Отрицательная форма образуется при помощи частицы not, которая ставится после вспомогательного глагола:" +
            "</p>" +

            "<div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>" +
            "I had not worked.<br/>" +
            "He had not worked.<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В вопросительно-отрицательной форме отрицание not ставится непосредственно после подлежащего:" +
            "</p>" +

            "<div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>" +
            "Had I not worked?<br/>" +
            "Had he not worked?<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В разговорной речи употребляются следующие сокращения:" +
            "</p>" +

            "<div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "had = ’d<br/>" +
            "had not = hadn’t = ’d not<br/>" +
            "</div><br/>" +

            "<div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>" +
            "I'd worked.<br/>" +
            "He hadn't worked.<br/>" +
            "He'd not worked.<br/>" +
            "Hadn't we worked?<br/>" +
            "</div>" +

            "<center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";


    // HTML text describing the Present Perfect tense.
    String PresentPerfect = "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; " +
            "outline:none; background-color:#5F82AA;\"><h3>" +
            "The Present Perfect Tense <br/> " +
            "Настоящее совершенное время" +
            "</h3></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">Present Perfect (настоящее совершенное) использ" +
            "уется для обозначения действия, совершившегося в прошлом и имеющего результат в настоящем." +
            "</p><center>" +
            "<h4>Образование Present Perfect Tense</h4></center>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">Present Perfect образуется при помощи вспомогательного глагола " +
            "to have в форме настоящего времени (have, has) и формы причастия прошедшего времени смыслового глагола " +
            "(для правильных глаголов это инфинитив с окончанием –ed, для неправильных глаголов - третья колонка в " +
            "Таблице неправильных глаголов):</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; " +
            "border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>I have worked.<br/>He has worked.<br/>We have worked.<br/></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">В вопросительной форме вспомогательный глагол ставится перед подлежащим:</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; " +
            "border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>Have I worked?<br/>Has he worked?<br/>Have we worked?<br/></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">В специальном вопросе вспомогательный " +
            "глагол ставится перед подлежащим, а перед вспомогательным глаголом используется нужное " +
            "вопросительное местоимение:</p><div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; " +
            "border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Where have I worked?<br/>" +
            "Why has he worked?<br/>With whom have you worked?<br/></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">В вопросе к подлежащему вопросительное " +
            "местоимение who ставится перед сказуемым вместо самого подлежащего (в данном вопросе всегда " +
            "используется вспомогательный глагол has):</p><div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; " +
            "border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Who has worked?<br/></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">Отрицательная форма образуется при помощи частицы not," +
            " которая ставится после вспомогательного глагола:</p><div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; " +
            "border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>I have not worked.<br/>He has not worked.<br/>We have not worked.<br/></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">В вопросительно-отрицательной форме частица not ставится непосредственно после подлежащего:</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; " +
            "border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>Have I not worked?<br/>Has he not worked?<br/>Have we not worked?<br/></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">В разговорной речи используются сокращения:</p><div " +
            "align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; " +
            "border-style: solid; border-color: #C6CDD7\">have not = haven't = 've not<br/>has not = hasn't = 's not<br/>" +
            "have = 've<br/>has = 's<br/></div><br/><div align=\"center\" style=\"background-color: #E6ECF7; " +
            "padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong>" +
            "<br/>I haven't worked. = I've not worked.<br/>I've worked.<br/>Haven't I worked?<br/></div>" +
            "<center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";

    /**
     * HTML lesson on the Future Perfect tense, sent for row 8. It follows the shared layout: a
     * heading block, then pairs of a rule paragraph and an example box for each sentence form,
     * ending with the contraction boxes and a centred footer line. The string is built as one
     * field value when the activity object is constructed, before onCreate runs.
     */
    String FuturePerfect = "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; " +
            "background-color:#5F82AA;\"><h3>The Future Perfect Tense <br/> Будущее совершенное время</h3></div><p " +
            "align=\"justify\" style=\"text-indent: 10px;\">Future Perfect (будущее совершенное) употребляется для " +
            "выражения будущего действия, которое совершится до определенного момента в будущем.</p><center><h4>" +
            "Образование Future Perfect Tense</h4></center><p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Future Perfect образуется при помощи вспомогательного глагола to have в форме будущего времени " +
            "(shall have, will have) и формы причастия прошедшего времени смыслового глагола. Shall употребляется " +
            "с 1-м лицом единственного и множественного числа, a will с остальными лицами. Однако в современном " +
            "английском глагол will может употребляться во всех лицах и числах. Причастие прошедшего времени см. " +
            "третью колонку Таблицы неправильных глаголов.</p><div align=\"center\" style=\"background-color: #E6ECF7; " +
            "padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
            "I shall have worked.<br/>He will have worked.<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В вопросительной форме первый вспомогательный глагол ставится перед подлежащим:</p><div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">" +
            " <strong>Пример:</strong><br/>Shall I have worked?<br/>Will he have worked?<br/></div><p align=\"justify\" " +
            "style=\"text-indent: 10px;\">В специальном вопросе вспомогательный глагол ставится перед подлежащим, а " +
            "перед вспомогательным глаголом используется нужное вопросительное местоимение:</p><div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>Where shall I have worked?<br/>Why will he have worked?<br/></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">В вопросе к подлежащему вопросительное местоимение who " +
            "ставится перед сказуемым вместо самого подлежащего (в данном вопросе всегда используется вспомогательный " +
            "глагол will):</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; " +
            "border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Who will have worked?<br/>" +
            "</div><p align=\"justify\" style=\"text-indent: 10px;\">Отрицательная форма образуется при помощи частицы " +
            "not, которая ставится после первого вспомогательного глагола:</p><div align=\"center\" style=\"background-" +
            "color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong>" +
            "<br/>I shall not have worked.<br/>He will not have worked.<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В вопросительно-отрицательной форме частица not ставится непосредственно после подлежащего:</p><div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong>" +
            "<br/>Shall I not have worked?<br/>Will he not have worked?<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В разговорной речи используются сокращения:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: " +
            "1px; border-style: solid; border-color: #C6CDD7\">will=’ll<br/>shall=’ll<br/>They’ll have worked.<br/>shall not=shan’t=’ll not<br/>" +
            "</div><br/><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: " +
            "#C6CDD7\"> <strong>Пример:</strong><br/>I shan’t have worked=I’ll not have worked.<br/>will=won't=’ll not<br/>She won’t be working. = " +
            "She’ll not have worked.<br/>Shan't I have worked?<br/>Won't he have worked?<br/></div><center><a href=\"http://www.englishelp.ru/\">" +
            "www.anglais.ru</a></center>";

		
		// HTML description of the Past Perfect Continuous tense
		String PastPerfectCont = "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>The Past Perfect Continuous Tense <br/> Прошедшее совершенное длительное время</h3></div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">Past Perfect Continuous (прошедшее совершенное длительное) используется для обозначения длительного действия, начавшегося до другого момента в прошлом.</p>" +
				"<center><h4>Образование Past Perfect Continuous Tense</h4></center>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">Past Perfect Continuous образуется при помощи вспомогательного глагола to be в форме Past Perfect (had been) и формы " +
				"причастия настоящего времени (Present Participle) смыслового глагола, т.е. глагола с окончанием -ing:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>I had been working.<br/>He had been working.<br/>" +
				"</div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">В вопросительной форме первый вспомогательный глагол ставится перед подлежащим:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>Had I been working?<br/>Had he been working?<br/>" +
				"</div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">Отрицательная форма образуется при помощи частицы not, которая ставится после первого вспомогательного глагола:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>I had not been working.<br/>He had not been working.<br/>" +
				"</div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">В вопросительно-отрицательной форме частица not ставится непосредственно после подлежащего:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>Had I not been working?<br/>Had he not been working?<br/>" +
				"</div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">В разговорной речи употребляются следующие сокращения:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"had = 'd<br/>had not = hadn’t = 'd not<br/>" +
				"</div>" +
				"<br/><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>I'd worked.<br/>He hadn't worked.<br/>He'd not worked.<br/>Hadn't we worked?<br/>" +
				"</div>" +
				"<center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";
				
		// HTML description of the Present Perfect Continuous tense
		String PresentPerfectCont = "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>The Present Perfect Continuous Tense <br/> Настоящее совершенное длительное время</h3></div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">Present Perfect Continuous Tense (Настоящее совершенное длительное время) употребляется для выражения длительного действия, " +
				"которое началось в прошлом и еще совершается в настоящее время или закончилось прямо до момента речи.</p>" +
				"<center><h4>Образование Present Perfect Continuous Tense</h4></center>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">Present Perfect Continuous образуется при помощи вспомогательного глагола to be в форме Present Perfect (have been, has been) " +
				"и формы причастия настоящего времени (Present Participle) смыслового глагола, т.е. глагола с окончанием -ing:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>I have been working.<br/>He has been working.<br/>We have been working.<br/>" +
				"</div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">В вопросительной форме первый вспомогательный глагол ставится перед подлежащим:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>Have I been working?<br/>Has he been working?<br/>Have we been working?<br/>" +
				"</div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">Отрицательная форма образуется при помощи частицы not, которая ставится после первого вспомогательного глагола have:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>I have not been working.<br/>He has not been working.<br/>We have not been working.<br/>" +
				"</div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">В вопросительно-отрицательной форме частица not ставится непосредственно после подлежащего:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>Have I not been working?<br/>Has he not been working?<br/>Have we not been working?<br/>" +
				"</div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">В разговорной речи используются сокращения:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">" +
				"have not = haven't = 've not<br/>has not = hasn't = 's not<br/>have = 've<br/>has = 's<br/>" +
				"</div>" +
				"<br/><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>I haven't been working. = I've not been working.<br/>I've been working.<br/>Haven't I been working?<br/>" +
				"</div>" +
				"<center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";
  

    
 	/**
 	 * HTML lesson on the Future Perfect Continuous tense, the last of the twelve fields and the
 	 * one sent for row 11, the highest position the click switch handles. Like the other
 	 * continuous-tense pages, it has no section on special questions, so it is shorter than the
 	 * simple and perfect pages.
 	 */
 	String FuturePerfectCont = "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>The Future Perfect Continuous Tense <br/> Будущее совершенное длительное время</h3></div><p align=\"justify\" style=\"text-indent: 10px;\">Future Perfect Continuous (будущее совершенное длительное) употребляется для выражения длительного будущего действия, которое начнется ранее другого будущего действия.</p><center><h4>Образование Future Perfect Continuous Tense</h4></center><p align=\"justify\" style=\"text-indent: 10px;\">Future Perfect Continuous образуется при помощи вспомогательного глагола to be в форме Future Perfect (shall have been, will have been) и формы причастия настоящего времени (Present Participle) смыслового глагола, т.е. глагола с окончанием –ing. Shall употребляется с 1-м лицом единственного и множественного числа, a will с остальными лицами. Однако в современном английском глагол will может употребляться во всех лицах и числах:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>I shall have been working.<br/>He will have been working.<br/>We shall have been working.<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">В вопросительной форме первый вспомогательный глагол ставится перед подлежащим:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Shall I have been working?<br/>Will he have been working?<br/>Shall we have been working?<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">Отрицательная форма образуется при помощи частицы not, которая ставится после первого вспомогательного глагола:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>I shall not have been working.<br/>He will not have been working.<br/>We shall not have been working.<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">В вопросительно-отрицательной форме частица not ставится непосредственно после подлежащего:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Shall I not have been working?<br/>Will be not have been working?<br/>Shall we not have been working?<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">В разговорной речи используются сокращения:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">will='ll<br/>shall='ll<br/>They'll have been working.<br/>shall not=shan't='ll not<br/></div><br/><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>I shan't have been working=I'll not have been working.<br/>will=won't='ll not<br/>She won't have been working. = She'll not have been working.<br/>Shan't I have been working?<br/>Won't he have been working?<br/></div><center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";

    /**
     * Sets up the window from the saved preferences before calling super.onCreate, then adds the
     * list as the screen's content and installs the click handler. The theme has to be set before
     * any view is created, so it comes first. The brightness and full-screen changes go through
     * the window, which is already available at this point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	    	
    	// One preferences object serves every setting read here and inside the listener. It is
    	// final so that the anonymous click listener can capture it.
    	final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    	// The theme choice is stored as a string. When the key has never been saved, the default
    	// "1" is returned, and the activity keeps the theme it already has.
    	String List_style = prefs.getString("listPrefTheme", "1");
    	
		// indexOf matches the character 2 anywhere in the stored value. So "2" selects the dark
		// theme, and so would "12", while the default "1" does not.
		if(List_style.indexOf("2")!=-1){		
			// Applies a black theme with no title bar. Because it runs before super.onCreate and
			// before the list is built, every view created afterwards picks it up.
			setTheme(android.R.style.Theme_Black_NoTitleBar);
		}

		// Full screen is off unless the preference has been saved as true.
		boolean full_screen = prefs.getBoolean("full_screen_pref", false);
		
		// When the flag is false, nothing is changed, and the window keeps its status bar.
		if(full_screen){
			// The flag bit is passed as both the value and the mask, so only FLAG_FULLSCREEN is
			// turned on and every other window flag is left as it was. The effect covers this
			// activity's window only.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
					WindowManager.LayoutParams.FLAG_FULLSCREEN);		     

	    }
		
		
		// Brightness is stored as an int percentage. When the key is absent, the read yields -1,
		// which the next steps have to cope with.
		int brightnesspref =  prefs.getInt("seek_brightness", -1);
		
		// This attributes object is edited in place and handed back through setAttributes below.
		// Changing its fields alone does not alter the window.
		WindowManager.LayoutParams lpw = getWindow().getAttributes();	
		
		// Converts the percentage to the 0.0 to 1.0 scale the window uses: 50 gives 0.5f, 100
		// gives 1.0f, and the -1 default gives -0.01f. Dividing by 100.0f keeps the fraction,
		// while integer division by 100 would turn 50 into 0 and disable the override.
		float brightness = (brightnesspref/100.0f);
		
		// zero means "use the system brightness"
		if (brightness == 0){
			// BRIGHTNESS_OVERRIDE_NONE is negative, and the platform treats any value below zero
			// as "follow the system brightness". The -0.01f from an absent preference is also
			// below zero and therefore behaves the same way.
			brightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;			
		}			
		// Any value reaching here is either a fraction from the stored percentage or a negative
		// "no override" value, so the stored setting never forces the screen fully dark.
		lpw.screenBrightness = brightness;
		// Pushes the edited attributes back to the window. Without this call, the brightness
		// computed above is never applied.
		getWindow().setAttributes(lpw);	
			    	
    	// Runs only after the theme and window settings, so the activity is created with them
    	// already in place.
    	super.onCreate(savedInstanceState);
    	
    	// The list is built in code and no layout resource is set, so this ListView is the only
    	// view this method puts in the content area.
    	ListView lv = new ListView(this);
		// Both dimensions fill the parent so the list covers the whole content area. The same
		// params object is passed to addContentView below.
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);

		// Sets the params on the view. addContentView receives them again, so both places agree on
		// the size.
		lv.setLayoutParams(lp);
    
        // Row labels come from the listValuesTenses array resource. Their order fixes each label's
        // position, so the array must list the tenses in the same order as the switch cases below.
        // If the array holds more than twelve entries, the extra rows open nothing when tapped.
        String[] listItems = getResources().getStringArray(R.array.listValuesTenses);

		// The adapter receives this activity, the list_item_hist row layout and the labels. How
		// each label is drawn is decided inside mArrayAdapter.
		mArrayAdapter adapter = new mArrayAdapter(this, R.layout.list_item_hist, listItems);		
		// The list shows one row per label in the array. An empty array gives an empty list, and
		// the listener is then never called.
		lv.setAdapter(adapter);
   
		// addContentView is used without any earlier setContentView, so the list is added to the
		// activity's empty content frame using the full-size params.
		addContentView(lv, lp);

		
		// A single listener serves every row. It uses only the tapped position to choose which
		// lesson field to send.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				// position is the row index counted from 0 in adapter order. The view and id
				// arguments are not read.
				@Override
				public void onItemClick(AdapterView<?> parent, final View view, int position, long id)
				{
					// An exception thrown while the lesson screen is being started, for example
					// when myListWebView cannot be resolved as an activity, is caught below. The
					// tap then only writes a stack trace, and this screen stays open.
					try{												
							// A fresh Intent is made for every tap, so no extra from an earlier
							// tap can remain on it. For a position without a case, the Intent is
							// simply dropped and nothing starts.
							Intent intent = new Intent();										
							// Each case runs the same steps with a different field: target
							// myListWebView, attach the HTML under mdata, start it, then choose
							// the transition. For example, tapping the third row gives position 2,
							// which sends FutureSimple.
							switch (position)
							{		
								// Position 0, the first row, sends the Past Simple lesson.
								case 0:
									// setClass names the target by class, so the intent is
									// explicit and is delivered only to myListWebView, not to
									// whatever activity matches an action.
									intent.setClass(mTenses.this, myListWebView.class);
									// The whole HTML page travels as a string extra under the key
									// mdata. The receiving screen has to read it by that same key,
									// so renaming it here means renaming it there too.
									intent.putExtra("mdata", PastSimple);
									// Starts the lesson screen on top of this one. Pressing back
									// there returns to this list with its scroll position
									// unchanged.
									startActivity(intent);	
									// system_animation is read again at each tap, so a change to
									// it takes effect on the next tap without reopening this list.
									// When the key is absent or false, the custom slide is used;
									// only true leaves the platform's default transition.
									if(!prefs.getBoolean("system_animation", false)){									
										// overridePendingTransition must come right after
										// startActivity to affect that launch. move_enter_next
										// animates the lesson in, and move_exit_next animates this
										// list out.
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									// Without this break, execution would fall into the next case
									// and overwrite the extra, then start a second lesson screen.
									break;
								// Position 1 sends PresentSimple.
								case 1:
									intent.setClass(mTenses.this, myListWebView.class);
									// putExtra with a key already set would replace its value.
									// Each tap has its own Intent, so exactly one lesson is ever
									// attached.
									intent.putExtra("mdata", PresentSimple);
									startActivity(intent);	
									// Same animation rule as the first case: the custom slide is
									// used unless system_animation is stored as true.
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								// Position 2 sends FutureSimple, the last of the simple tenses.
								// The first three rows therefore run past, present, future, and
								// the later groups keep that order.
								case 2:									
									intent.setClass(mTenses.this, myListWebView.class);
									// FutureSimple is the largest of the simple-tense pages
									// because of its shall and will contraction lists, yet it is
									// passed the same way as the others.
									intent.putExtra("mdata", FutureSimple);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								// Position 3 starts the continuous group with PastContinous.
								case 3:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", PastContinous);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								// Position 4 sends PresentContinous.
								case 4:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", PresentContinous);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								// Position 5 sends FutureContinous, the single-line literal field.
								case 5:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", FutureContinous);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								// Position 6 starts the perfect group with PastPerfect.
								case 6:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", PastPerfect);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								// Position 7 sends PresentPerfect.
								case 7:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", PresentPerfect);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								// Position 8 sends FuturePerfect.
								case 8:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", FuturePerfect);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								// Position 9 starts the perfect continuous group with
								// PastPerfectCont.
								case 9:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", PastPerfectCont);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								// Position 10 sends PresentPerfectCont.
								case 10:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", PresentPerfectCont);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								// Position 11 sends FuturePerfectCont. It is the highest case, so
								// twelve array entries is the most this switch can serve.
								case 11:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", FuturePerfectCont);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									// The last case also ends with break; the switch has no
									// default branch, so positions above 11 fall through it doing
									// nothing.
									break;
								
						}

					}catch (Exception e)
						{
							// The stack trace goes to standard error, which Android forwards to
							// the log. The user sees no message and stays on the list, and tapping
							// again retries the same launch.
							e.printStackTrace();
						}
				}
		});
		
    } 

           

}
