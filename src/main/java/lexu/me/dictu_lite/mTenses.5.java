package lexu.me.dictu_lite;

import android.app.Activity;

/**
 * Activity subclass that holds the Present Continuous lesson as an HTML fragment in the
 * PresentContinous field. Android creates activities through a public no-argument constructor, so
 * if a constructor with parameters is added, a no-argument one must be kept as well. The field's
 * value is built only from joined string literals, which Java treats as one compile-time constant.
 * Each instance still holds its own reference to it. The markup has no html or head element and
 * styles every block inline. Attribute quotes are escaped as \" inside the literals, so edits must
 * keep each piece a valid Java string and the tags balanced across the joined pieces.
 */
public class mTenses extends Activity {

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
}
